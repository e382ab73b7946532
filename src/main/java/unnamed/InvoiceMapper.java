/*
 * Converts invoice API responses into domain objects: an Invoice with its cards and payment
 * options, a PaymentStatus, or one of the PaymentException subtypes. parseResponse is the main
 * entry point. It checks the response status with the private predicates, then either builds the
 * invoice through toInvoice or throws an exception built from the response's error and meta.
 * toInvoice in turn calls toCardList, toPaymentOptions, toMethodSource and resolveLoadState on
 * parts of the same response. The static masker regex is the only shared field; it supplies the
 * bullet substitution for card labels and masked accounts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class InvoiceMapper {
    // Turns the mask characters of card numbers into bullets
    private static final Regex masker = new Regex("[*X}]");

    // Returns the card with the largest numeric id, or null when there is none
    public static final Card selectHighest(Invoice invoice) {
        Intrinsics.checkNotNullParameter(invoice, "<this>");
        Iterator iterator = invoice.getCards().iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object highest = iterator.next();
        if (iterator.hasNext()) {
            // Ids are parsed only when there are at least two cards, so a single card is returned
            // even if its id is not numeric; with more cards, a non-numeric id throws
            // NumberFormatException.
            int highestId = Integer.parseInt(((Card) highest).getId());
            do {
                Object next = iterator.next();
                int nextId = Integer.parseInt(((Card) next).getId());
                // The strict comparison keeps the earlier card on ties. Ids "3", "10", "7" select
                // the "10" card because numbers are compared, not strings.
                if (highestId < nextId) {
                    highest = next;
                    highestId = nextId;
                }
            } while (iterator.hasNext());
        }
        return (Card) highest;
    }

    // LOADED if any card has details, READY_TO_LOAD if any card can load them, NONE otherwise
    private static final Invoice.LoadState resolveLoadState(List<CardDto> list) {
        // The two passes give LOADED priority: if one card can load and a later one already has
        // details, the result is still LOADED. An empty list skips both loops and yields NONE.
        boolean isCollection = list instanceof Collection;
        if (!isCollection || !list.isEmpty()) {
            for (CardDto card : list) {
                if (card.getDetails() != null) {
                    return Invoice.LoadState.LOADED;
                }
            }
        }
        if (!isCollection || !list.isEmpty()) {
            for (CardDto card : list) {
                if (card.isReadyToLoad()) {
                    return Invoice.LoadState.READY_TO_LOAD;
                }
            }
        }
        return Invoice.LoadState.NONE;
    }

    public static final Invoice toInvoice(InvoiceResponse response, String invoiceId) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        InvoiceDto invoice = response.getInvoice();
        InvoiceDetailsDto details;
        String number;
        // The number falls back to "" when the invoice, its details or the number is missing; the
        // title below follows the same rule.
        if (invoice == null || (details = invoice.getDetails()) == null || (number = details.getNumber()) == null) {
            number = "";
        }
        String title = response.getTitle();
        if (title == null) {
            title = "";
        }
        invoice = response.getInvoice();
        String name = resolveName(invoice == null ? null : invoice.getDetails());
        invoice = response.getInvoice();
        Number amount;
        if (invoice != null && (details = invoice.getDetails()) != null) {
            amount = details.getAmount();
        } else {
            amount = null;
        }
        // The amount is the one required field: a missing invoice, details or amount throws
        // IllegalArgumentException and no Invoice is built.
        if (amount == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // longValue drops any fraction, so an amount of 12.9 becomes 12.
        long amountValue = amount.longValue();
        invoice = response.getInvoice();
        String currency;
        if (invoice == null || (details = invoice.getDetails()) == null || (currency = details.getCurrency()) == null) {
            currency = "";
        }
        invoice = response.getInvoice();
        String description;
        if (invoice != null && (details = invoice.getDetails()) != null) {
            // Unlike the other strings, the description stays null when absent.
            description = details.getDescription();
        } else {
            description = null;
        }
        List<Card> cardList = toCardList(response.getCards());
        List<PaymentOption> paymentOptions = toPaymentOptions(response.getPaymentOptions());
        PaymentDto payment = response.getPayment();
        PaymentSourceDto source;
        PaymentSource methodSource;
        // A missing payment or a payment without a source gives a null method source.
        if (payment != null && (source = payment.getSource()) != null) {
            methodSource = toMethodSource(source);
        } else {
            methodSource = null;
        }
        // The load state is computed from the raw card DTOs, not from the mapped cardList.
        Invoice.LoadState loadState = resolveLoadState(response.getCards());
        invoice = response.getInvoice();
        // Enabled defaults to false when the response carries no invoice.
        boolean enabled = invoice != null ? invoice.isEnabled() : false;
        return new Invoice(invoiceId, number, title, name, amountValue, currency, description, cardList, paymentOptions, methodSource, loadState, enabled);
    }

    private static final Invoice toInvoiceOrThrow(InvoiceResponse response, String invoiceId, boolean acceptPaid) throws PaymentException.Status.Failed {
        // Reached only for paid statuses. When the caller does not accept a paid invoice, a Failed
        // exception carrying the response's error and request id is thrown instead.
        if (!acceptPaid) {
            throw toStatusException(response.getError(), response.getMeta());
        }
        return toInvoice(response, invoiceId);
    }

    // Maps the response to an invoice or throws the exception that matches its status
    public static final Invoice parseResponse(InvoiceResponse response, String invoiceId, boolean acceptExecuted, boolean acceptPaid) throws PaymentException.General, PaymentException.Status.Failed, PaymentException.Status.Timeout, PaymentException.Status.Cancelled {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        // Without an invoice object, every path ends in the General exception at the bottom.
        if (response.getInvoice() != null) {
            // An executed status is rejected first unless acceptExecuted is set.
            if (isExecuted(response.getStatus()) && !acceptExecuted) {
                throw toGeneralException(response.getError(), response.getMeta());
            }
            Invoice invoice;
            // PAID and CONFIRMED go through toInvoiceOrThrow, which throws Status.Failed unless
            // acceptPaid is true.
            if (isPaid(response.getStatus())) {
                invoice = toInvoiceOrThrow(response, invoiceId, acceptPaid);
            } else {
                // REFUNDED, CANCELLED, REVERSED and WAIT end as Cancelled.
                if (isFinalStatus(response.getStatus())) {
                    throw toCancelledException(response.getError(), response.getMeta());
                }
                // Only two remaining cases produce an invoice: EXECUTED with acceptExecuted, or
                // CREATED with error code 0. For example, CREATED with error code 2 throws
                // Timeout, and CREATED with a null error throws General.
                if ((!isExecuted(response.getStatus()) || !acceptExecuted) && (!isCreated(response.getStatus()) || !isSuccessCode(response.getError()))) {
                    ErrorDto error = response.getError();
                    if (error != null && error.getCode() == 2) {
                        throw toTimeoutException(response.getError(), response.getMeta());
                    }
                    throw toGeneralException(response.getError(), response.getMeta());
                }
                invoice = toInvoice(response, invoiceId);
            }
            if (invoice != null) {
                return invoice;
            }
        }
        throw toGeneralException(response.getError(), response.getMeta());
    }

    private static final PaymentException.Status.Failed toStatusException(ErrorDto error, MetaDto meta) {
        // Every field is null when its source is absent, and the code is boxed, so a missing error
        // gives a null code rather than 0; the other exception builders below follow the same
        // pattern.
        return new PaymentException.Status.Failed(error == null ? null : error.getMessage(), error == null ? null : Integer.valueOf(error.getCode()), error == null ? null : error.getDescription(), meta == null ? null : meta.getRequestId());
    }

    private static final PaymentSource toMethodSource(PaymentSourceDto source) {
        // A null type gives no source.
        PaymentOptionTypeDto type = source.getType();
        if (type == null) {
            return null;
        }
        // The first five types never produce a source. NEW needs a payload and the deeplink type
        // needs a deeplink; otherwise null is returned here too.
        switch (type) {
            case CARD:
            case MOBILE:
            case TINKOFFPAY:
            case SBOLPAY:
            case SBP:
                break;
            case NEW: {
                String payload = source.getPayload();
                if (payload != null) {
                    return new PaymentSource.Payload(payload);
                }
                break;
            }
            case SBOLPAY_DEEPLINK: {
                String deeplink = source.getDeeplink();
                if (deeplink != null) {
                    return new PaymentSource.Deeplink(deeplink);
                }
                break;
            }
            default:
                // Any enum constant not listed throws NoWhenBranchMatchedException, so a new type
                // value must be added to this switch.
                throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    public static final PaymentStatus toPaymentStatus(InvoiceResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        PaymentResult result;
        // Statuses fall into four results; for example, WAIT maps to TIMEOUT, REVERSED to ERROR
        // and CONFIRMED to SUCCESS. An unlisted constant throws.
        switch (response.getStatus()) {
            case CONFIRMED:
            case REFUNDED:
            case PAID:
                result = PaymentResult.SUCCESS;
                break;
            case CANCELLED:
                result = PaymentResult.CANCELLED;
                break;
            case CREATED:
            case REVERSED:
                result = PaymentResult.ERROR;
                break;
            case EXECUTED:
            case WAIT:
                result = PaymentResult.TIMEOUT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ErrorDto error = response.getError();
        // The flag is true only for an error whose code is exactly 10; a missing error gives
        // false.
        boolean hasErrorCode10 = error != null && error.getCode() == 10;
        error = response.getError();
        String message = error == null ? null : error.getMessage();
        MetaDto meta = response.getMeta();
        String requestId = meta == null ? null : meta.getRequestId();
        InvoiceDto invoice = response.getInvoice();
        Boolean enabled;
        if (invoice == null) {
            enabled = null;
        } else {
            // Unlike in toInvoice, enabled stays null rather than false when there is no invoice.
            enabled = Boolean.valueOf(invoice.isEnabled());
        }
        PaymentDto payment = response.getPayment();
        String account;
        String maskedAccount = null;
        if (payment != null && (account = payment.getMaskedAccount()) != null) {
            // The masked account gets the same bullet substitution as card numbers.
            maskedAccount = masker.replace(account, "•");
        }
        return new PaymentStatus(result, hasErrorCode10, message, requestId, enabled, maskedAccount);
    }

    private static final String formatCardLabel(CardDto card) {
        // Null parts are dropped before joining with a space. A title of "Salary" with number
        // "**** 1234" gives "Salary •••• 1234", a missing title gives "•••• 1234", and both
        // missing give "". The limit of -1 means no truncation.
        String[] parts = new String[2];
        parts[0] = card.getTitle();
        String number = card.getMaskedNumber();
        parts[1] = number == null ? null : masker.replace(number, "•");
        return CollectionsKt.joinToString(CollectionsKt.listOfNotNull(parts), " ", "", "", -1, "...", null);
    }

    private static final String resolveName(InvoiceDetailsDto details) {
        String name;
        String displayName;
        // The display name wins over the name; when both are missing, the result is "".
        if (details != null && (displayName = details.getDisplayName()) != null) {
            return displayName;
        }
        String result = "";
        if (details != null && (name = details.getName()) != null) {
            result = name;
        }
        return result;
    }

    private static final boolean isSuccessCode(ErrorDto error) {
        // A null error does not count as success, so a CREATED status with no error object fails
        // in parseResponse.
        return error != null && error.getCode() == 0;
    }

    private static final boolean isFinalStatus(InvoiceStatus status) {
        // parseResponse treats these four statuses as final and throws Cancelled for them.
        switch (status) {
            case REFUNDED:
            case CANCELLED:
            case REVERSED:
            case WAIT:
                return true;
            default:
                return false;
        }
    }

    public static final PaymentException.Status.Rejected toRejectedException(ErrorDto error, MetaDto meta) {
        return new PaymentException.Status.Rejected(error == null ? null : error.getMessage(), error == null ? null : Integer.valueOf(error.getCode()), error == null ? null : error.getDescription(), meta == null ? null : meta.getRequestId());
    }

    public static final List<PaymentOption> toPaymentOptions(List<PaymentOptionDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<PaymentOption> arrayList = new ArrayList<>();
        // Options with a null type or the deeplink type are skipped, so the result can be shorter
        // than the input.
        for (PaymentOptionDto option : list) {
            PaymentOptionTypeDto typeDto = option.getType();
            PaymentOption.Type type;
            if (typeDto == null) {
                type = null;
            } else {
                switch (typeDto) {
                    case SBOLPAY_DEEPLINK:
                        type = null;
                        break;
                    case CARD:
                        type = PaymentOption.Type.CARD;
                        break;
                    case MOBILE:
                        type = PaymentOption.Type.MOBILE;
                        break;
                    case NEW:
                        type = PaymentOption.Type.NEW;
                        break;
                    case TINKOFFPAY:
                        type = PaymentOption.Type.TINKOFFPAY;
                        break;
                    case SBOLPAY:
                        type = PaymentOption.Type.SBOLPAY;
                        break;
                    case SBP:
                        type = PaymentOption.Type.SBP;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            PaymentOption paymentOption = type == null ? null : new PaymentOption(type, option.getTitle(), option.getDescription());
            if (paymentOption != null) {
                arrayList.add(paymentOption);
            }
        }
        // toList returns a read-only List of the collected options.
        return CollectionsKt.toList(arrayList);
    }

    private static final boolean isCreated(InvoiceStatus status) {
        return status == InvoiceStatus.CREATED;
    }

    private static final PaymentException.General toGeneralException(ErrorDto error, MetaDto meta) {
        return new PaymentException.General(error == null ? null : error.getMessage(), error == null ? null : Integer.valueOf(error.getCode()), error == null ? null : error.getDescription(), meta == null ? null : meta.getRequestId());
    }

    public static final List<Card> toCardList(List<CardDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Capacity matches the input size because each DTO yields exactly one Card.
        ArrayList<Card> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CardDto cardDto : list) {
            // Card ids are kept as strings; selectHighest parses them back with Integer.parseInt.
            String id = String.valueOf(cardDto.getId());
            String label = formatCardLabel(cardDto);
            String description = cardDto.getDescription();
            if (description == null) {
                // A missing description or issuer name becomes "", while details and type stay
                // null when absent.
                description = "";
            }
            IssuerDto issuer = cardDto.getIssuer();
            String issuerName;
            if (issuer == null || (issuerName = issuer.getName()) == null) {
                issuerName = "";
            }
            boolean readyToLoad = cardDto.isReadyToLoad();
            CardDetailsDto detailsDto = cardDto.getDetails();
            CardDetails details = detailsDto != null ? new CardDetails(detailsDto.getTitle(), detailsDto.getSubtitle(), detailsDto.getIconUrl(), detailsDto.getColor(), detailsDto.getValue(), detailsDto.getDescription()) : null;
            CardTypeDto typeDto = cardDto.getType();
            Card.Type type;
            if (typeDto == null) {
                type = null;
            } else {
                switch (typeDto) {
                    case CARD:
                        type = Card.Type.CARD;
                        break;
                    case MOBILE:
                        type = Card.Type.MOBILE;
                        break;
                    case SBOLPAY:
                        type = Card.Type.SBOLPAY;
                        break;
                    case SBP:
                        type = Card.Type.SBP;
                        break;
                    case TINKOFF:
                        type = Card.Type.TINKOFF;
                        break;
                    case WEB:
                        type = Card.Type.WEB;
                        break;
                    case UNDEFINED:
                        type = Card.Type.UNDEFINED;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            arrayList.add(new Card(id, label, description, issuerName, readyToLoad, details, type));
        }
        return arrayList;
    }

    private static final boolean isExecuted(InvoiceStatus status) {
        return status == InvoiceStatus.EXECUTED;
    }

    private static final PaymentException.Status.Timeout toTimeoutException(ErrorDto error, MetaDto meta) {
        return new PaymentException.Status.Timeout(error == null ? null : error.getMessage(), error == null ? null : Integer.valueOf(error.getCode()), error == null ? null : error.getDescription(), meta == null ? null : meta.getRequestId());
    }

    private static final boolean isPaid(InvoiceStatus status) {
        // CONFIRMED counts as paid alongside PAID, matching the SUCCESS group in toPaymentStatus.
        return status == InvoiceStatus.PAID || status == InvoiceStatus.CONFIRMED;
    }

    private static final PaymentException.Status.Cancelled toCancelledException(ErrorDto error, MetaDto meta) {
        return new PaymentException.Status.Cancelled(error == null ? null : error.getMessage(), error == null ? null : Integer.valueOf(error.getCode()), error == null ? null : error.getDescription(), meta == null ? null : meta.getRequestId());
    }

    public static final PaymentException.Status.Pending toPendingException(ErrorDto error, MetaDto meta) {
        return new PaymentException.Status.Pending(error == null ? null : error.getMessage(), error == null ? null : Integer.valueOf(error.getCode()), error == null ? null : error.getDescription(), meta == null ? null : meta.getRequestId());
    }
}
