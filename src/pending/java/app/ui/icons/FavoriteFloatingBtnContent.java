package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import A4.e_2;
import m4.o_2;

/**
 * Inner content of the favorite floating button; it switches the icon on the captured favorite
 * flag.
 */
public final class FavoriteFloatingBtnContent implements e_2 {
    public final boolean $favorite;
    public final long $tint;

    public FavoriteFloatingBtnContent(boolean favorite, long tint) {
        this.$favorite = favorite;
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(366374760, changed, -1, "com.boys.wallpaper.walls.and.paper.ui.component.icons.FavoriteFloatingBtn.<anonymous> (Icons.kt:97)");
            }
            boolean favorite = this.$favorite;
            // Filled heart when favorited, outlined heart otherwise
            if (favorite) {
                // Distinct group keys per branch make a favorite toggle replace the old icon's
                // slots.
                composer.startReplaceGroup(1325845559);
                IconsKt.likeIcon(null, this.$tint, composer, 0);
            } else {
                composer.startReplaceGroup(1325846556);
                // A defaults mask of 1 leaves the modifier at its default; the null passed in is
                // not used.
                IconsKt.emptyLikeIcon(null, this.$tint, composer, 0, 1);
            }
            // One endReplaceGroup closes whichever group the branch opened, so both branches must
            // open exactly one.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return o_2.a;
    }
}
