package app.auth

import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.network.model.Order
import java.util.concurrent.ConcurrentHashMap

/** Holds the last order fetched for each patient, keyed by the patient's id token; the cart saves it there when it loads an order. */
class CartStore {
    private val orders = ConcurrentHashMap<String, Order>()

    fun saveOrder(patient: Patient, order: Order) {
        orders[patient.userIDToken] = order
    }
}
