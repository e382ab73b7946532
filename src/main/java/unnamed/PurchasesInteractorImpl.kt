/*
 * Wraps purchases network client calls as Result-returning suspend operations. Each operation logs
 * its inputs at debug level, then hands a client call and a response mapper to executeRequest.
 */
package unnamed

class PurchasesInteractorImpl(
    private val purchasesNetworkClient: PurchasesNetworkClient,
    loggerFactory: LoggerFactory,
) : PurchasesInteractor {
    private val logger = loggerFactory.get(tag = "PurchasesInteractorImpl")

    override suspend fun confirmPurchase(
        purchaseId: String?,
        developerPayload: String?,
    ): Result<Unit> {
        // developerPayload is only logged here; the request sends just purchaseId.
        logger.debug { "confirmPurchase purchaseId=$purchaseId, developerPayload=$developerPayload" }
        // The empty mapper discards the response body and yields Unit.
        return executeRequest(
            request = {
                purchasesNetworkClient.confirmPurchase(
                    purchaseId = purchaseId,
                )
            },
            mapper = {},
        )
    }

    override suspend fun getPurchasesV2(): Result<List<PurchaseDto>> {
        logger.debug { "getPurchasesV2" }
        // Maps the list response to its purchases field.
        return executeRequest(
            request = purchasesNetworkClient::getPurchasesV2,
            mapper = PurchasesListDto::purchases,
        )
    }

    override suspend fun deletePurchase(
        purchaseId: String?,
    ): Result<Unit> {
        logger.debug { "deletePurchase purchaseId=$purchaseId" }
        // The response body is discarded, as in confirmPurchase.
        return executeRequest(
            request = {
                purchasesNetworkClient.deletePurchase(
                    purchaseId = purchaseId
                )
            },
            mapper = {},
        )
    }
}
