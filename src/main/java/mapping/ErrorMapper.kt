package mapping

import com.velrevex.tallatro.model.store.NewReturnResponse
import com.velrevex.tallatro.model.store.OrderHistoryResponse
import com.velrevex.tallatro.model.store.OrderResponse

/**
 * The transforms that API implementations hand to ApiReply.toApiReply: a successful value goes on
 * as the type the call declares; the name tells which call's replies it maps.
 */
object ErrorMapper {
    /** The partner token of a face scan, sent as plain text. */
    object FaceScan : (Any?) -> String {
        override fun invoke(value: Any?): String = value as String
    }

    object State {
        /** An order history: the orders it lists. */
        object NotFound : (OrderHistoryResponse) -> List<OrderResponse> {
            override fun invoke(value: OrderHistoryResponse): List<OrderResponse> = value.orders
        }

        /** A new return: the server's answer as it is. */
        object BadRequest : (NewReturnResponse) -> NewReturnResponse {
            override fun invoke(value: NewReturnResponse): NewReturnResponse = value
        }
    }
}
