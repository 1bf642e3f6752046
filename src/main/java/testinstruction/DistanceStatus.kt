package testinstruction

/**
 * The camera's face tracking as the precheck sees it: tracking started, a distance measured, the
 * face lost, tracking finished.
 */
enum class DistanceStatus {
    Init,
    Distance,
    Missing,
    Done,
}
