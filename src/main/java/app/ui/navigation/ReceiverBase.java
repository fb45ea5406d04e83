/*
 * Base for objects that each play one of several roles and keep different types in the shared
 * receiver and host fields. Routes store a route and an argument list. The ThemeDelegate form
 * registers a SessionBroadcastReceiver on the delegate's context, the Context form caches menu
 * item adapters, and build() acts as a Glide model loader factory. Each method casts the fields to
 * the types its own role expects, so calling a method meant for another role can fail with
 * ClassCastException.
 */
package app.ui.navigation;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import delegate.ThemeDelegate;

import java.io.File;

import media.MediaUriLoader;

import session.lifecycle.SessionBroadcastReceiver;


public abstract class ReceiverBase implements ModelLoaderFactory {
  // Both fields hold different types depending on which constructor was used.
  public Object receiver;
  public Object host;

  public ReceiverBase(Object receiver, Object host) {
    this.receiver = receiver;
    this.host = host;
  }

  /** The route, for the route objects built with (route, arguments). */
  public Object getRoute() {
    return this.receiver;
  }

  /**
   * Menu form: receiver holds the Context, and host stays null until wrapMenuItem first runs.
   */
  public ReceiverBase(Context context) {
    this.receiver = context;
  }

  /**
   * Broadcast form: host holds the ThemeDelegate, and receiver starts out null.
   */
  public ReceiverBase(ThemeDelegate themeDelegate) {
    this.host = themeDelegate;
  }

  public void register() {
    // unregister() always leaves receiver null, so each call drops any earlier registration and
    // registers a fresh receiver.
    unregister();
    IntentFilter createIntentFilter = createIntentFilter();
    // If the filter has no actions, nothing is registered and receiver stays null.
    if (createIntentFilter.countActions() != 0) {
      if (this.receiver == null) {
        this.receiver = new SessionBroadcastReceiver(this, 2);
      }
      ((ThemeDelegate) this.host).context.registerReceiver((SessionBroadcastReceiver) this.receiver, createIntentFilter);
    }
  }

  public void unregister() {
    Object obj = this.receiver;
    if (obj != null) {
      // The platform throws IllegalArgumentException for a receiver that is not registered; that
      // exception is ignored so the field is still cleared.
      try {
        ((ThemeDelegate) this.host).context.unregisterReceiver((SessionBroadcastReceiver) obj);
      } catch (IllegalArgumentException unused) {
      }
      this.receiver = null;
    }
  }

  @Override
  public ModelLoader build(MultiModelLoaderFactory factory) {
    // Expects receiver to be a Context and host a Class; the File and Uri loaders for that class
    // both come from the given factory.
    return new MediaUriLoader((Context) this.receiver, factory.build(File.class, (Class) this.host), factory.build(Uri.class, (Class) this.host), (Class) this.host);
  }

  @Override
  public void teardown() {
  }

  public abstract IntentFilter createIntentFilter();

  public abstract void handleEvent();

  public abstract int getFlags();

  /**
   * Only SupportMenuItem items are wrapped; others come back unchanged. Adapters are cached per entry in
   * a lazily created SimpleArrayMap, so one entry always yields the same adapter.
   */
  public MenuItem wrapMenuItem(MenuItem menuItem) {
    if (!(menuItem instanceof SupportMenuItem)) {
      return menuItem;
    }
    SupportMenuItem menuEntry = (SupportMenuItem) menuItem;
    if (((SimpleArrayMap) this.host) == null) {
      this.host = new SimpleArrayMap(0);
    }
    MenuItem menuItem2 = (MenuItem) ((SimpleArrayMap) this.host).get(menuEntry);
    if (menuItem2 != null) {
      return menuItem2;
    }
    MenuItemWrapperICS adapter = new MenuItemWrapperICS((Context) this.receiver, menuEntry);
    ((SimpleArrayMap) this.host).put(menuEntry, adapter);
    return adapter;
  }
}
