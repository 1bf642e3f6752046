/*
 * Acts as a single Function1 whose invoke branches on [kind], casting its argument to the type
 * that branch expects. The branches range widely: creating and querying the
 * send_vision_result_json table, screen and item predicates, halving a float, registering JSON
 * element subtypes, formatting map entries and pairs, a health-status check, and setting builder
 * flags. Kinds 8 and 10 always throw, and several kinds only check the argument's type and return
 * Unit. Passing an argument of the wrong type fails at the cast.
 */
package app.bitmap

import Ab.s_2
import Ab.u_2

import Cb.P_2

import F0.z_2

import Gd.H0_2

import Lb.q1_2
import Lb.u1

import Nb.I_2

import Q9.j0_2
import Q9.k0_2

import Td.p_2

import androidx.compose.material3.l4_2
import androidx.compose.ui.layout.s0_2

import com.velrevex.tallatro.model.network.model.ServiceHealthResponse

import io.intercom.android.sdk.survey.ui.models.Answer

import j3.N_2

import zc.n_2

/**
 * Function shared by several call sites; [kind] selects which behaviour [invoke] runs.
 */
class MultiLambda : Function1<Any?, Any?> {
    /**
     * Fixed at construction. Values outside 0 to 28 reach the final branch.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Always builds kind 14. Neither argument is read by invoke.
     */
    constructor(first: rd.a_2<*>?, second: rd.a_2<*>?) {
        kind = 14
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = p1 as H3.b_2
                // IF NOT EXISTS on both statements lets this run again against an existing schema
                // without error. The table holds one JSON text per id.
                connection.t("CREATE TABLE IF NOT EXISTS `send_vision_result_json` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.t("CREATE INDEX IF NOT EXISTS `index_send_vision_result_json_id` ON `send_vision_result_json` (`id`)")
                return Unit
            }
            1 -> {
                // Looks up the row whose id is "auth". The json text is returned only when S0() is
                // true and X(0) is false; otherwise the result is null. The finally block closes
                // the statement even when reading throws.
                val statement = (p1 as G3.a_2).Y0("SELECT json FROM send_vision_result_json WHERE id = ?")
                try {
                    statement.O(1, "auth")
                    return if (statement.S0() && !statement.X(0)) statement.n0(0) else null
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val screen = p1 as u_2
                return screen is s_2
            }
            3 -> return (p1 as I_2).f
            4 -> return (p1 as l0.c_2?) == null
            5 -> {
                val currentScreen = p1 as u_2
                // Passes the screen's h() result to n_2.h with a kind-6 predicate, which accepts
                // only non-null items whose c flag is set.
                return n_2.h(currentScreen.h(), MultiLambda(6))
            }
            6 -> {
                val item = p1 as q1_2?
                return item != null && item.c
            }
            7 -> {
                return p1 as H0_2<*>
            }
            8 -> {
                p1 as wa.m_2
                // Kinds 8 and 10 reject every call with the same exception.
                throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates")
            }
            9 -> {
                p1 as u1
                return Unit
            }
            10 -> {
                p1 as wa.m_2
                throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates")
            }
            11 -> {
                val list = p1 as List<*>
                return dd.l_2.S0(list) as j0_2?
            }
            12 -> {
                p1 as P_2
                return Unit
            }
            // Worked example: an argument of 3.0f yields 1.5f. Any non-Float argument fails the
            // cast.
            13 -> return (p1 as Float) * 0.5f
            14 -> {
                val semantics = p1 as z_2
                val value = Ke.d_2.z(Ke.d_2.O())
                F0.j_2.w.a(semantics, value)
                return Unit
            }
            15 -> {
                p1 as Qd.a_2
                return Unit
            }
            16 -> {
                val response = p1 as ServiceHealthResponse
                // Compares exactly with "UP", so "up" or a null status gives false.
                return response.status == "UP"
            }
            17 -> {
                val builder = p1 as Qd.a_2
                // Registers five named subtypes on the builder, each paired with p_2 wrapping k0_2
                // of 3 through 7 in that order.
                val primitive = k0_2(3)
                Qd.a_2.a(builder, "JsonPrimitive", p_2(primitive))
                val jsonNull = k0_2(4)
                Qd.a_2.a(builder, "JsonNull", p_2(jsonNull))
                val literal = k0_2(5)
                Qd.a_2.a(builder, "JsonLiteral", p_2(literal))
                val jsonObject = k0_2(6)
                Qd.a_2.a(builder, "JsonObject", p_2(jsonObject))
                val jsonArray = k0_2(7)
                Qd.a_2.a(builder, "JsonArray", p_2(jsonArray))
                return Unit
            }
            18 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as Td.m_2
                val builder = StringBuilder()
                // Ud.z_2.a writes the key into the builder first; then ':' and the value's string
                // follow.
                Ud.z_2.a(key, builder)
                return builder.append(':').append(value).toString()
            }
            19 -> {
                val (name, value) = p1 as Pair<*, *>
                // Both components must be Strings, otherwise the cast fails. Pair("x", "1") is
                // joined with "=" by l4_2.b.
                return l4_2.b(name as String, "=", value as String)
            }
            20 -> return Answer.MultipleAnswer.a(p1 as String)
            21 -> {
                val options = p1 as N_2
                options.a = true
                return Unit
            }
            22 -> {
                p1 as o5.n_2
                return Unit
            }
            23 -> {
                p1 as String
                return Unit
            }
            24 -> {
                p1 as String
                return Unit
            }
            25 -> {
                p1 as String
                return Unit
            }
            26 -> {
                val builder = p1 as Td.h_2
                builder.c = true
                return Unit
            }
            27 -> {
                ((p1 as n0.d_2) as y0.I_2).a()
                return Unit
            }
            28 -> {
                p1 as s0_2?
                return Unit
            }
            else -> {
                // Every kind not matched above expects a Long and returns Unit.
                p1 as Long
                return Unit
            }
        }
    }
}
