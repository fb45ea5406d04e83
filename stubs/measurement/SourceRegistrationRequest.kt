package measurement

/** Stand-in for ads-adservices 1.1's SourceRegistrationRequest (not in the served 1.0.0-beta05); MeasurementClient reads none of its members. */
class SourceRegistrationRequest
