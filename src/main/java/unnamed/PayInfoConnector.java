/*
 * Binds the caller's context to the store app's pay-info service. The store must be installed. A
 * matching service component is then found, success and failure handlers holding the listeners are
 * wired into a service connection, and binding starts.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PayInfoConnector {
    public static final void connect(PayInfoConnector connector, final Context context, String payload, boolean enabled, final PayInfoListener listener, final PayInfoErrorListener errorListener) {
        if (!StoreNavigator.INSTANCE.isVkStoreInstalled(context)) {
            throw new StoreNotInstalledException();
        }
        final Intent intent = new Intent("ru.vk.store.provider.PayInfoProvider");
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        Intrinsics.checkNotNullExpressionValue(services, "packageManager.queryIntentServices(this, 0)");
        // With no matching component the method throws PayInfoServiceNotFoundException instead of
        // binding.
        ComponentName component = ServiceResolver.findComponent(services);
        if (component != null) {
            intent.setComponent(component);
            // holder goes to both handlers empty and receives the connection two lines later,
            // because the handlers must exist before the connection built from them.
            Ref.ObjectRef holder = new Ref.ObjectRef();
            ResponseLatch latch = new ResponseLatch();
            PayInfoServiceConnection connection = new PayInfoServiceConnection(enabled, payload, latch, new PayInfoSuccessHandler(listener, context, holder), new PayInfoFailureHandler(errorListener, context, holder));
            holder.element = connection;
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            return;
        }
        throw new PayInfoServiceNotFoundException();
    }
}
