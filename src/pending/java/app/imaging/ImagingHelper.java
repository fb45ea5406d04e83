/*
 * Holds one payload object and one int, whose meaning is set by the constructor used, and each
 * method reads them in one shape. Code 5 makes a weak bitmap cache that putBitmap fills and
 * trimCache prunes. Code 7 makes a 256-slot array that addToPool fills. The default code makes
 * JPEG quality-100 settings for transcode. The Context constructor makes dialog parameters that
 * createDialog turns into an AlertDialog. A method called on an instance whose payload has another
 * type fails on the cast.
 */
package app.imaging;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import java.io.ByteArrayOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import bytes.BytesResource;

import collections.CollectionUtils;

import dialog.AlertDialog;
import dialog.AlertParams;
import dialog.DialogController;
import dialog.ItemAdapter;
import dialog.ItemClickListener;

import memory.MapEntry;
import memory.WeakBitmapEntry;

import pool.PoolEntry;

import load.DrawerItemCallbacks;

import engine.TabClickAdapter;

public final class ImagingHelper implements Transcoder {
    public final Object payload;
    public int value;

    /**
     * Chooses the payload shape by code. 2 gives a one-element list holding null, with value 1. 5
     * gives an empty insertion-ordered cache with a put counter of 0. 7 gives an empty 256-slot
     * pool. Any other code gives JPEG compression at quality 100.
     */
    public ImagingHelper(int i) {
        switch (i) {
            case 2:
                this.value = 1;
                this.payload = Collections.singletonList(null);
                break;
            case 5:
                this.payload = new LinkedHashMap();
                break;
            case 7:
                this.payload = new Object[256];
                break;
            default:
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                this.payload = compressFormat;
                this.value = 100;
                break;
        }
    }

    public ImagingHelper(ArrayList arrayList) {
        this.value = 0;
        this.payload = arrayList;
    }

    /**
     * The theme resolved for id 0 is kept in value and used again when createDialog builds the
     * dialog.
     */
    public ImagingHelper(Context context) {
        int themeResId = AlertDialog.resolveTheme(context, 0);
        this.payload = new AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveTheme(context, themeResId)));
        this.value = themeResId;
    }

    public ImagingHelper(Object obj, int i) {
        this.payload = obj;
        this.value = i;
    }

    @Override
    public final TabClickAdapter transcode(TabClickAdapter tabClickAdapter, DrawerItemCallbacks drawerItemCallbacks) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) tabClickAdapter.get()).compress((Bitmap.CompressFormat) this.payload, this.value, byteArrayOutputStream);
        tabClickAdapter.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    // Drops entries whose bitmaps have been garbage collected.
    public void trimCache() {
        // Resets the put counter, so putBitmap waits another eleven puts before the next trim.
        this.value = 0;
        Iterator it = ((LinkedHashMap) this.payload).values().iterator();
        while (it.hasNext()) {
            ArrayList arrayList = (ArrayList) it.next();
            // A bucket of zero or one entry is dropped when it has no entry or its one bitmap is
            // gone.
            if (arrayList.size() <= 1) {
                WeakBitmapEntry entry = (WeakBitmapEntry) CollectionUtils.firstOrNull(arrayList);
                Reference reference = entry != null ? entry.bitmapRef : null;
                if ((reference != null ? (Bitmap) reference.get() : null) == null) {
                    it.remove();
                }
            } else {
                int size = arrayList.size();
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    // i counts the removals so far and shifts the index back: for [A, B cleared, C
                    // cleared], index 1 is removed twice and [A] remains.
                    int i3 = i2 - i;
                    if (((WeakBitmapEntry) arrayList.get(i3)).bitmapRef.get() == null) {
                        arrayList.remove(i3);
                        i++;
                    }
                }
                if (arrayList.isEmpty()) {
                    // Removing through the iterator avoids a concurrent modification failure on
                    // the map.
                    it.remove();
                }
            }
        }
    }

    /**
     * Builds the dialog with the theme held in value and copies the parameters onto its
     * controller. A custom title view wins over title and icon. Title and icon also go straight to
     * their views when those views already exist.
     */
    public AlertDialog createDialog() {
        AlertController$RecycleListView alertController$RecycleListView;
        int itemLayout;
        AlertParams params = (AlertParams) this.payload;
        AlertDialog dialog = new AlertDialog(params.context, this.value);
        DialogController controller = dialog.controller;
        View view = params.customTitleView;
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so an icon view that was hidden is shown.
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        // A list is set up only when items or an adapter are given. A given adapter is used as is;
        // otherwise the items are wrapped with text1 as the text view id, in the single-choice or
        // the plain item layout.
        if (params.items != null || params.adapter != null) {
            int i = controller.listLayout;
            LayoutInflater layoutInflater = params.inflater;
            alertController$RecycleListView = (AlertController$RecycleListView) layoutInflater.inflate(i, (ViewGroup) null);
            if (params.isSingleChoice) {
                itemLayout = controller.singleChoiceItemLayout;
            } else {
                itemLayout = controller.listItemLayout;
            }
            ListAdapter listAdapter = params.adapter;
            if (listAdapter == null) {
                listAdapter = new ItemAdapter(params.context, itemLayout, android.R.id.text1, params.items);
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                alertController$RecycleListView.setOnItemClickListener(new ItemClickListener(params, controller));
            }
            if (params.isSingleChoice) {
                // 1 is ListView's single-choice mode.
                alertController$RecycleListView.setChoiceMode(1);
            }
            controller.listView = alertController$RecycleListView;
        }
        dialog.setCancelable(params.cancelable);
        // A dialog that cannot be cancelled leaves its touch-outside setting as it was.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are cleared, while a key listener is set only when one was
        // given.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    /**
     * Appends at the next free slot. Once value reaches the array length (256 for code 7), further
     * entries are dropped without error.
     */
    public void addToPool(PoolEntry entry) {
        int i = this.value;
        Object[] objArr = (Object[]) this.payload;
        if (i < objArr.length) {
            objArr[i] = entry;
            this.value = i + 1;
        }
    }

    /**
     * Files a bitmap under its key in a bucket of weak entries, so cached bitmaps can still be
     * collected, and then counts the put.
     */
    public synchronized void putBitmap(MapEntry mapEntry, Bitmap bitmap, Map map, int generation) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.payload;
        Object bucket = linkedHashMap.get(mapEntry);
        if (bucket == null) {
            bucket = new ArrayList();
            linkedHashMap.put(mapEntry, bucket);
        }
        ArrayList arrayList = (ArrayList) bucket;
        int identityHashCode = System.identityHashCode(bitmap);
        WeakBitmapEntry entry = new WeakBitmapEntry(identityHashCode, new WeakReference(bitmap), map, generation);
        int size = arrayList.size();
        int i = 0;
        // Entries stay ordered by descending generation; the same bitmap is replaced in place.
        while (true) {
            if (i >= size) {
                arrayList.add(entry);
                break;
            }
            WeakBitmapEntry existing = (WeakBitmapEntry) arrayList.get(i);
            // The walk stops at the first entry whose generation is not above the new one. For
            // generations [5, 3, 1], a new bitmap at generation 3 lands at index 1, ahead of the
            // older 3. A generation below all of them goes to the end.
            if (generation >= existing.generation) {
                // The identity hash is a quick check before the weakly held bitmap itself is
                // compared.
                if (existing.identityHashCode == identityHashCode && existing.bitmapRef.get() == bitmap) {
                    arrayList.set(i, entry);
                    break;
                } else {
                    arrayList.add(i, entry);
                    break;
                }
            }
            i++;
        }
        int i2 = this.value;
        this.value = i2 + 1;
        // The counter is read before its increment, so the eleventh put since the last trim sees
        // 10 and triggers trimCache, which resets the counter to 0.
        if (i2 >= 10) {
            trimCache();
        }
    }
}
