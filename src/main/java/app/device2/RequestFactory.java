package app.device2;

/**
 * Certificate that DeviceIdManager.checkCertificate reads. The code keeps its certificate hidden
 * (as it does its other strings here), so there are no bytes.
 */
public final class RequestFactory {
    public static byte[] getCertificateBytes() {
        return new byte[0];
    }
}
