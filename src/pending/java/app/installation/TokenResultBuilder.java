/*
 * Serves four unrelated roles through three shared fields whose types depend on the constructor.
 * It can build a TokenResult, build a consent DebugConfig from a list and an application context,
 * grow a key/value array that backs a FixedMap, or help an ImageView load its source and tint from
 * attributes and reapply a TintInfo. Methods cast storage and secondary to their own role's types,
 * so each method must only be called on an instance built for that role.
 */
package app.installation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

import app.compose.AppBarSections;

import collect.DuplicateEntry;
import collect.FixedMap;

import com.google.android.gms.internal.consent_sdk.zzcm;
import com.google.android.gms.internal.consent_sdk.zzcu;

import consent.DebugConfig;

import drawables.DrawableFixes;
import drawables.TintHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class TokenResultBuilder {
    /**
     * By role: the token String, an Object[] of alternating keys and values, an ArrayList, or an
     * ImageView.
     */
    public Object storage;
    /**
     * The response code for a TokenResult, or the number of key/value entries stored.
     */
    public int count;
    /**
     * By role: the Long expiration, the application Context, a recorded DuplicateEntry, or a
     * TintInfo.
     */
    public Object secondary;

    public TokenResultBuilder(int size) {
        // Room for size entries, at two slots per entry.
        this.storage = new Object[size * 2];
        this.count = 0;
    }

    public TokenResultBuilder() {
    }

    public TokenResultBuilder(ImageView view) {
        this.count = 0;
        this.storage = view;
    }

    public TokenResultBuilder(Context context) {
        this.storage = new ArrayList<>();
        this.count = 0;
        this.secondary = context.getApplicationContext();
    }

    public TokenResult build() {
        if (!"".isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(""));
        }
        // count becomes the response code and secondary is unboxed, so secondary must hold a Long.
        return new TokenResult((String) this.storage, (Long) this.secondary, this.count);
    }

    public DebugConfig buildConsentInfo() {
        // Enabled when zzcu.zza(true) is true, or when the list contains the value zzcm.zza
        // returns for the stored context.
        boolean enabled = zzcu.zza(true) || ((ArrayList) this.storage).contains(zzcm.zza((Context) this.secondary));
        return new DebugConfig(enabled, this);
    }

    public void put(Object key, Object value) {
        // Slots needed after adding one entry. With count 3 that is 8, so an array of length 6 is
        // copied into one sized by c_2.i(6, 8).
        int length = (this.count + 1) * 2;
        Object[] objArr = (Object[]) this.storage;
        if (length > objArr.length) {
            objArr = Arrays.copyOf(objArr, com.bumptech.glide.c_2.i(objArr.length, length));
            this.storage = objArr;
        }
        // Runs before any write, so if it throws, the array and count are left unchanged.
        AppBarSections.requireEntryNotNull(key, value);
        Object[] objArr2 = (Object[]) this.storage;
        int i = this.count;
        // Entry n occupies slots 2n and 2n+1.
        objArr2[i * 2] = key;
        objArr2[(i * 2) + 1] = value;
        this.count = i + 1;
    }

    public void putAll(Collection collection) {
        if (collection instanceof Collection) {
            // Grows the array once for all incoming entries instead of once per put; each element
            // must be a Map.Entry.
            int size = (collection.size() + this.count) * 2;
            Object obj = this.storage;
            Object[] objArr = (Object[]) obj;
            if (size > objArr.length) {
                int length = objArr.length;
                Object[] objArrCopyOf = Arrays.copyOf((Object[]) obj, com.bumptech.glide.c_2.i(length, size));
                this.storage = objArrCopyOf;
            }
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    public FixedMap buildOrThrow() {
        DuplicateEntry duplicate = (DuplicateEntry) this.secondary;
        if (duplicate != null) {
            // A duplicate recorded by earlier use throws before any map is built.
            throw duplicate.toException();
        }
        FixedMap map = FixedMap.create(this.count, (Object[]) this.storage, this);
        // FixedMap.create receives this builder, so a duplicate recorded while it builds is
        // checked here and thrown too.
        DuplicateEntry duplicate2 = (DuplicateEntry) this.secondary;
        if (duplicate2 == null) {
            return map;
        }
        throw duplicate2.toException();
    }

    public void applyTint() {
        ImageView imageView = (ImageView) this.storage;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // The drawable is prepared on every call, even when there is no tint to apply.
            DrawableFixes.prepare(drawable);
        }
        if (drawable == null || ((TintInfo) this.secondary) == null) {
            return;
        }
        // Applies the tint using the view's current drawable state.
        TintHelper.apply(drawable, (TintInfo) this.secondary, imageView.getDrawableState());
    }

    // Reads the image source (1), tint list (2) and tint mode (3) attributes.
    public void applyAttributes(AttributeSet set, int i) {
        ImageView imageView = (ImageView) this.storage;
        Context context = imageView.getContext();
        int[] iArr = androidx.appcompat.R.styleable.AppCompatImageView;
        TintTypedArray favoriteDao = TintTypedArray.obtainStyledAttributes(context, set, iArr, i, 0);
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), iArr, set, favoriteDao.getWrappedTypeArray(), i, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray typedArray = favoriteDao.getWrappedTypeArray();
            // The source attribute is used only when the view has no drawable yet; a resource id
            // of -1 means the attribute is absent.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.prepare(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(favoriteDao.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even if reading an attribute throws.
            favoriteDao.recycle();
        }
    }
}
