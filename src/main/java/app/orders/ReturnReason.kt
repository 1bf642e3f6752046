package app.orders

import androidx.annotation.StringRes
import com.velrevex.tallatro.R

/**
 * Why an item goes back. The reason screen lists the entries in this order with their titles; the
 * return request sends the entry's name.
 */
enum class ReturnReason(@StringRes val titleRes: Int) {
    Damaged(R.string.return_reason_damaged),
    WrongItem(R.string.return_reason_wrong_item),
    NoLongerNeeded(R.string.return_reason_no_longer_needed),
    Other(R.string.return_reason_other),
}
