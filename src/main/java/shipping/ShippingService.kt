/*
 * Declares the two calls that ShippingRepository makes through a Retrofit-created proxy. Both use
 * the path template v1/shipping/info/{patient_id} and take the patient id under the name
 * patient_id.
 */
package shipping

import Pg.e_2
import cd.A_2
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.PatientShippingInfo2Response
import Sg.a_2
import Sg.f_2
import Sg.k
import Sg.o_2
import Sg.s_2

/**
 * Both methods carry the same mo-token:true annotation. postShippingInfo also takes the
 * PatientShippingAddy that saveShippingInfo passes through.
 */
interface ShippingService {
    @k("mo-token:true")
    @f_2("v1/shipping/info/{patient_id}")
    fun getShippingInfo(
        @s_2("patient_id") patientId: String
    ): e_2<PatientShippingInfo2Response>

    @k("mo-token:true")
    @o_2("v1/shipping/info/{patient_id}")
    fun postShippingInfo(
        @s_2("patient_id") patientId: String,
        @a_2 patientShippingAddy: PatientShippingAddy
    ): e_2<A_2>
}
