package app.cart

/** The Tallatro order's payment sheet job that CartPaymentIntentJob starts: [PaymentSheetConfigCoroutine] presents the intent. */
typealias TallatroPaymentSheetJob = PaymentSheetConfigCoroutine
