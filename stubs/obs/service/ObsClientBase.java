// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, renamed to package obs here) that the tree doesn't hold: the client base that
// the tree's ObsAclSupport extends. It knows each bucket's protocol (OBS unless set), the ACL header
// of that protocol, and writes an ACL as the access-control-policy XML. No OBS endpoint is reachable
// here, so performRequest answers with an ObsException.
package obs.service;

import java.util.HashMap;
import java.util.Map;

import obs.exception.ObsException;
import obs.model.CannedAcl;
import obs.model.ServiceType;
import obs.request.RequestBuilder;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class ObsClientBase {

    public static class ServiceTypeCache {
        private final Map<String, ServiceType> types = new HashMap<>();

        public ServiceType getServiceType(String bucketName) {
            ServiceType type = types.get(bucketName);
            return type == null ? ServiceType.OBS : type;
        }

        public void put(String bucketName, ServiceType type) {
            types.put(bucketName, type);
        }
    }

    public static class HeaderNames {
        private final String prefix;

        HeaderNames(String prefix) {
            this.prefix = prefix;
        }

        public String aclHeader() {
            return prefix + "acl";
        }

        public String headerPrefix() {
            return prefix;
        }
    }

    public static class XmlConverter {
        public String buildAclXml(CannedAcl cannedAcl, boolean isObject) {
            StringBuilder xml = new StringBuilder("<AccessControlPolicy><Owner><ID/></Owner><AccessControlList>");
            xml.append("<Grant><Grantee><ID/></Grantee><Permission>FULL_CONTROL</Permission></Grant>");
            if (cannedAcl == CannedAcl.PUBLIC_READ || cannedAcl == CannedAcl.PUBLIC_READ_WRITE
                    || cannedAcl == CannedAcl.PUBLIC_READ_DELIVERED || cannedAcl == CannedAcl.PUBLIC_READ_WRITE_DELIVERED) {
                xml.append("<Grant><Grantee><Canned>Everyone</Canned></Grantee><Permission>READ</Permission></Grant>");
            }
            if (!isObject && (cannedAcl == CannedAcl.PUBLIC_READ_WRITE || cannedAcl == CannedAcl.PUBLIC_READ_WRITE_DELIVERED)) {
                xml.append("<Grant><Grantee><Canned>Everyone</Canned></Grantee><Permission>WRITE</Permission></Grant>");
            }
            return xml.append("</AccessControlList></AccessControlPolicy>").toString();
        }
    }

    private final ServiceTypeCache serviceTypeCache = new ServiceTypeCache();
    private final XmlConverter xmlConverter = new XmlConverter();

    public ServiceTypeCache getServiceTypeCache() {
        return serviceTypeCache;
    }

    public HeaderNames getHeaderNames(String bucketName) {
        return new HeaderNames(serviceTypeCache.getServiceType(bucketName) == ServiceType.OBS ? "x-obs-" : "x-amz-");
    }

    public XmlConverter getXmlConverter(String bucketName) {
        return xmlConverter;
    }

    public void setFlagHeaders(boolean isTemporary, Map<String, String> headers, HeaderNames names) {
        if (isTemporary) {
            headers.put(names.headerPrefix() + "is-temporary", "true");
        }
    }

    public RequestBody createRequestBody(String contentType, String body) {
        return RequestBody.create(MediaType.parse(contentType), body);
    }

    public void performRequest(RequestBuilder request) throws ObsException {
        ObsException e = new ObsException("OBS service is not available");
        e.setResponseCode(503);
        throw e;
    }
}
