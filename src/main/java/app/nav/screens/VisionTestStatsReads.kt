package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.model.VisionTestColorScore
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats

// VisionTestStats' acuity and color score getters read as properties, as the results page reads them.
val VisionTestStats.leftEyeAcuityResult: Int get() = getLeftEyeAcuityResult()
val VisionTestStats.rightEyeAcuityResult: Int get() = getRightEyeAcuityResult()
val VisionTestStats.bothEyeAcuityResult: Int get() = getBothEyeAcuityResult()
val VisionTestStats.colorScore: VisionTestColorScore get() = getColorScore()
