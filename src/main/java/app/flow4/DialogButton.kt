package app.flow4

/** The buttons an alert dialog can show; the one pressed is handed back in the dialog's state. */
enum class DialogButton {
    POSITIVE,
    NEGATIVE,
    PRIMARY,
    FORGOT_PASSWORD,
    SECONDARY,
    CANCEL,
    OK,
    LOGIN,
    CONTINUE_TO_UPDATE,
    DISMISS,
    /** The address choice dialog's buttons: take the suggested address, or keep the one entered. */
    USE_SUGGESTED,
    KEEP_ORIGINAL,
}
