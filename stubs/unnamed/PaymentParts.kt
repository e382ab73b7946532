// Stand-ins for the payment library's parts that its DI factories and modules, the config adapter and
// PurchasesInteractorImpl name (the library is not served); the purchases client is handed in by the caller.
package unnamed

import android.util.Log

class Logger(private val tag: String) {
    fun debug(message: () -> String) {
        Log.d(tag, message())
    }
}

class LoggerFactory {
    fun get(tag: String) = Logger(tag)
}

object ErrorLogger {
    fun log(event: ErrorEvent) {
        Log.e("ErrorLogger", event.message)
    }
}

class ErrorEvent(val message: String)

class SessionResult

class ProvidedInstance

interface TokenProvider

class Authenticator(tokenProvider: TokenProvider, loggerFactory: LoggerFactory)

class Config(params: ConfigParams)

class ConfigParams

interface ConfigFactory {
    fun create(config: ConfigParams): Config
}

class LegacyConfigFactory {
    fun create(config: ConfigParams) = Config(config)
}

interface InternalDependencies {
    val config: Config
}

interface InternalDependenciesProvider {
    fun getInternalDependencies(): InternalDependencies
}

/** What the host app hands the payment library. */
open class PaylibPaymentDependencies(override val config: Config) : InternalDependencies

class InternalDependenciesProviderImpl(private val dependencies: PaylibPaymentDependencies) : InternalDependenciesProvider {
    override fun getInternalDependencies(): InternalDependencies = dependencies
}

interface PaymentDependencies

class PaymentDependenciesImpl(val config: Config) : PaymentDependencies

interface NoOpDependencies

class NoOpDependenciesImpl : NoOpDependencies

class PaymentApi

class PaymentRouter

class PaymentLogger

class PaymentController(api: PaymentApi, dependencies: PaymentDependencies, router: PaymentRouter, logger: PaymentLogger)

class PaymentRepository

class PaymentSettings

class PaymentInteractor(repository: PaymentRepository, settings: PaymentSettings)

class ProcessorSettings

class PaymentProcessor(settings: ProcessorSettings)

class ResultRepository

class ResultMapper

class ResultTracker

class PaymentResultHandler(repository: ResultRepository, mapper: ResultMapper, tracker: ResultTracker, processor: PaymentProcessor)

class PaymentModule {
    fun provideProcessor(settings: ProcessorSettings) = PaymentProcessor(settings)

    fun provideResultHandler(repository: ResultRepository, mapper: ResultMapper, tracker: ResultTracker, processor: PaymentProcessor) =
        PaymentResultHandler(repository, mapper, tracker, processor)
}

class WebAuthorizationInfoRepository

class SystemTimeRepository

data class PurchaseDto(val purchaseId: String, val productId: String)

data class PurchasesListDto(val purchases: List<PurchaseDto>)

interface PurchasesNetworkClient {
    suspend fun confirmPurchase(purchaseId: String?)
    suspend fun getPurchasesV2(): PurchasesListDto
    suspend fun deletePurchase(purchaseId: String?)
}

interface PurchasesInteractor {
    suspend fun confirmPurchase(purchaseId: String?, developerPayload: String?): Result<Unit>
    suspend fun getPurchasesV2(): Result<List<PurchaseDto>>
    suspend fun deletePurchase(purchaseId: String?): Result<Unit>
}

/** Runs the request and maps its answer; a failure of either becomes a failed Result. */
suspend fun <R, T> executeRequest(request: suspend () -> R, mapper: (R) -> T): Result<T> =
    runCatching { mapper(request()) }
