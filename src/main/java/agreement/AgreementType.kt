package agreement

/**
 * The two agreement links of the VIP purchase text: the service agreement and the auto-renewal one.
 */
enum class AgreementType {
    SERVICE,
    RENEWAL
}
