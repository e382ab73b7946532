// Stand-ins for the store SDK's app launcher and its bridge to the store app's PayInfo service that StoreNavigator
// and PayInfoConnector name (the SDK is not served): one call to the bound service, payload and flag in, text out.
package unnamed

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

object AppLauncher {
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Starts the app's launcher activity; onFail runs when it has none or it cannot start. */
    @JvmStatic
    fun launch(context: Context, packageName: String, onFail: () -> Unit) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) onFail() else start(context, intent, onFail)
    }

    @JvmStatic
    fun openUri(context: Context, uri: String, onFail: () -> Unit) =
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(uri)), onFail)

    private fun start(context: Context, intent: Intent, onFail: () -> Unit) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            onFail()
        }
    }
}

class PayInfoServiceNotFoundException : RuntimeException("No PayInfo service in the store app")

object ServiceResolver {
    /** The first service found, or null. */
    @JvmStatic
    fun findComponent(services: List<ResolveInfo>): ComponentName? =
        services.firstOrNull()?.serviceInfo?.let { ComponentName(it.packageName, it.name) }
}

/** Opened once the service has answered or failed. */
class ResponseLatch : CountDownLatch(1)

fun interface PayInfoListener {
    fun onPayInfo(payInfo: String?)
}

fun interface PayInfoErrorListener {
    fun onError(error: Throwable)
}

/** Unbinds the connection kept in the holder, then hands the answer on. */
class PayInfoSuccessHandler(private val listener: PayInfoListener, private val context: Context, private val holder: Ref.ObjectRef<*>) {
    fun invoke(payInfo: String?) {
        context.unbindService(holder.element as ServiceConnection)
        listener.onPayInfo(payInfo)
    }
}

class PayInfoFailureHandler(private val listener: PayInfoErrorListener, private val context: Context, private val holder: Ref.ObjectRef<*>) {
    fun invoke(error: Throwable) {
        context.unbindService(holder.element as ServiceConnection)
        listener.onError(error)
    }
}

class PayInfoServiceConnection(
    private val enabled: Boolean,
    private val payload: String?,
    private val latch: ResponseLatch,
    private val onSuccess: PayInfoSuccessHandler,
    private val onFailure: PayInfoFailureHandler,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        val answer = runCatching {
            data.writeString(payload)
            data.writeInt(if (enabled) 1 else 0)
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
            reply.readString()
        }
        data.recycle()
        reply.recycle()
        latch.countDown()
        answer.fold(onSuccess::invoke, onFailure::invoke)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        if (latch.count > 0) onFailure.invoke(PayInfoServiceNotFoundException())
        latch.countDown()
    }
}
