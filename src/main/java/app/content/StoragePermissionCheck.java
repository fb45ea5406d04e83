/*
 * Coroutine body that checks storage permission for the captured context. When the permission is
 * missing, it launches the permission launcher with the list from
 * Permissions.INSTANCE.getPermissionsToRequest. When the permission is already held, it only
 * prints a line to standard output. create copies the two captures into a new instance for each
 * continuation, and invoke runs it once with Unit; nothing suspends.
 */
package app.content;

import android.content.Context;

import com.boys.wallpaper.walls.and.paper.core.utils.ContextExtensionsKt;
import com.boys.wallpaper.walls.and.paper.core.utils.Permissions;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.ResultKt;

public final class StoragePermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final ActivityResultLauncher $permissionLauncher;

    public StoragePermissionCheck(Context context, ActivityResultLauncher permissionLauncher, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$permissionLauncher = permissionLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoragePermissionCheck(this.$context, this.$permissionLauncher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoragePermissionCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        if (ContextExtensionsKt.hasStoragePermission(this.$context)) {
            System.out.println((Object) "Has permission");
        } else {
            // The launcher reports its outcome through its own registered callback, so this body
            // returns Unit right after launching without waiting for the user's answer.
            this.$permissionLauncher.launch(Permissions.INSTANCE.getPermissionsToRequest());
        }
        return Unit.INSTANCE;
    }
}
