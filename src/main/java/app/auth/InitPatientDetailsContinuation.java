/*
 * Carries resume state for AuthRepository.initPatientDetails, with public fields for two users, a
 * patient, a token and a stage counter. invokeSuspend stores its argument in result, sets label's
 * sign bit and calls initPatientDetails again with a null input.
 */
package app.auth;

import com.velrevex.tallatro.model.Patient;
import com.velrevex.tallatro.model.User;

public final class InitPatientDetailsContinuation extends id.c_2 {
    public int label;
    public final AuthRepository owner;
    public Patient patient;
    public User patientUser;
    public Object result;
    public int stage;
    public String token;
    public User user;

    public InitPatientDetailsContinuation(AuthRepository authRepository, gd.d_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.initPatientDetails(null, this);
    }
}
