/*
 * Turns a CannedAcl into either a request header or an XML request body, using the inherited
 * service-type cache and per-bucket header names. applyAcl and applyAclWithCheck look up the
 * bucket's service type and pick an OBS-specific or a generic mapping. Each mapping writes into
 * the caller's header map and reports whether the ACL header is present afterwards. putAclXml
 * instead builds an XML ACL body, adds its length and MD5 headers, and sends a PUT through
 * performRequest.
 */
package obs.service;

import obs.exception.ObsException;

import obs.request.RequestBuilder;

import obs.utils.ServiceUtils;

import obs.model.CannedAcl;
import obs.model.HttpMethod;
import obs.model.ServiceType;
import obs.model.Subresource;

import obs.log.Logger;
import obs.log.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 桶 ACL 支持
 */
public abstract class ObsAclSupport extends ObsClientBase {
    /**
     * Shared logger; the two OBS mappings use it to warn about four ACL values that they still
     * write into the headers.
     */
    public static final Logger LOG = LoggerFactory.getLogger("com.obs.services.ObsClient");

    /**
     * Joins five slash-separated parts of which only the first two vary: accessKey K and shortDate
     * D give K/D/region/s3/aws4_request, the region part being the fixed text "region".
     */
    public String buildCredentialScope(String shortDate, String accessKey) {
        return new StringBuilder(accessKey)
                .append("/")
                .append(shortDate)
                .append("/")
                .append("region")
                .append("/")
                .append("s3")
                .append("/")
                .append("aws4_request")
                .toString();
    }

    /**
     * 指定对象的预定义权限组
     */
    public boolean applyAcl(String bucketName, Map<String, String> headers, CannedAcl cannedAcl)
            throws ObsException {
        // The service type decides the mapping: OBS buckets go to the mapping that keeps the
        // delivered ACL names, and every other type goes to applyCannedAcl.
        if (getServiceTypeCache().getServiceType(bucketName) == ServiceType.OBS) {
            return applyObsCannedAcl(bucketName, headers, cannedAcl);
        }
        return applyCannedAcl(bucketName, headers, cannedAcl);
    }

    /**
     * Delivered variants keep their own names here, unlike in the other two mappings. A null or
     * unmatched cannedAcl leaves name null, so nothing is written and the result only shows
     * whether the caller's map already held the ACL header.
     */
    public boolean applyObsCannedAcl(String bucketName, Map<String, String> headers, CannedAcl cannedAcl)
            throws ObsException {
        String name = null;
        boolean log = false;
        if (cannedAcl == CannedAcl.PRIVATE) {
            name = "private";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ) {
            name = "public-read";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ_WRITE) {
            name = "public-read-write";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ_DELIVERED) {
            name = "public-read-delivered";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ_WRITE_DELIVERED) {
            name = "public-read-write-delivered";
        } else if (cannedAcl == CannedAcl.AUTHENTICATED_READ) {
            name = "authenticated-read";
            log = true;
        } else if (cannedAcl == CannedAcl.BUCKET_OWNER_READ) {
            name = "bucket-owner-read";
            log = true;
        } else if (cannedAcl == CannedAcl.BUCKET_OWNER_FULL_CONTROL) {
            name = "bucket-owner-full-control";
            log = true;
        } else if (cannedAcl == CannedAcl.LOG_DELIVERY_WRITE) {
            name = "log-delivery-write";
            log = true;
        }

        // The authenticated, bucket-owner and log-delivery values are warned about, yet they are
        // still put into the headers below.
        if (log) {
            LOG.warn("Invalid Canned ACL:" + name);
        }
        // The header name depends on the bucket, so the same key must be used for both the put and
        // the presence check.
        String key = getHeaderNames(bucketName).aclHeader();
        if (name != null) {
            headers.put(key, name);
        }
        // True whenever the key is present, including a value that the caller put into the map
        // before this call.
        return headers.containsKey(key);
    }

    /**
     * Same as applyObsCannedAcl except that PUBLIC_READ_DELIVERED and PUBLIC_READ_WRITE_DELIVERED
     * become public-read and public-read-write, so the delivered names never reach the header.
     */
    public boolean applyObsCannedAclChecked(String bucketName, Map<String, String> headers, CannedAcl cannedAcl)
            throws ObsException {
        String accessControl = null;
        boolean log = false;
        if (cannedAcl == CannedAcl.PRIVATE) {
            accessControl = "private";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ) {
            accessControl = "public-read";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ_WRITE) {
            accessControl = "public-read-write";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ_DELIVERED) {
            accessControl = "public-read";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ_WRITE_DELIVERED) {
            accessControl = "public-read-write";
        } else if (cannedAcl == CannedAcl.AUTHENTICATED_READ) {
            accessControl = "authenticated-read";
            log = true;
        } else if (cannedAcl == CannedAcl.BUCKET_OWNER_READ) {
            accessControl = "bucket-owner-read";
            log = true;
        } else if (cannedAcl == CannedAcl.BUCKET_OWNER_FULL_CONTROL) {
            accessControl = "bucket-owner-full-control";
            log = true;
        } else if (cannedAcl == CannedAcl.LOG_DELIVERY_WRITE) {
            accessControl = "log-delivery-write";
            log = true;
        }
        if (log) {
            LOG.warn("Invalid Canned ACL:" + accessControl);
        }
        String key = getHeaderNames(bucketName).aclHeader();
        if (accessControl != null) {
            headers.put(key, accessControl);
        }
        return headers.containsKey(key);
    }

    /**
     * Generic mapping that collapses delivered values the same way as the checked OBS variant, but
     * logs nothing and declares no checked exception; for example, PUBLIC_READ_DELIVERED writes
     * public-read.
     */
    public boolean applyCannedAcl(String bucketName, Map<String, String> headers, CannedAcl cannedAcl) {
        String value = null;

        if (cannedAcl == CannedAcl.PRIVATE) {
            value = "private";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ) {
            value = "public-read";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ_WRITE) {
            value = "public-read-write";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ_DELIVERED) {
            value = "public-read";
        } else if (cannedAcl == CannedAcl.PUBLIC_READ_WRITE_DELIVERED) {
            value = "public-read-write";
        } else if (cannedAcl == CannedAcl.AUTHENTICATED_READ) {
            value = "authenticated-read";
        } else if (cannedAcl == CannedAcl.BUCKET_OWNER_READ) {
            value = "bucket-owner-read";
        } else if (cannedAcl == CannedAcl.BUCKET_OWNER_FULL_CONTROL) {
            value = "bucket-owner-full-control";
        } else if (cannedAcl == CannedAcl.LOG_DELIVERY_WRITE) {
            value = "log-delivery-write";
        }

        String key = getHeaderNames(bucketName).aclHeader();
        if (value != null) {
            headers.put(key, value);
        }
        return headers.containsKey(key);
    }

    /**
     * 指定对象的预定义权限组
     */
    public boolean applyAclWithCheck(String bucketName, Map<String, String> headers, CannedAcl cannedAcl)
            throws ObsException {
        // Differs from applyAcl only in sending OBS buckets to the checked mapping instead of
        // applyObsCannedAcl.
        if (getServiceTypeCache().getServiceType(bucketName) == ServiceType.OBS) {
            return applyObsCannedAclChecked(bucketName, headers, cannedAcl);
        }
        return applyCannedAcl(bucketName, headers, cannedAcl);
    }

    public void putAclXml(String bucketName, String objectKey, CannedAcl cannedAcl, String versionId, final boolean isTemporary)
            throws ObsException {
        // A null cannedAcl makes the whole call a no-op: no body is built and no request is sent.
        if (cannedAcl != null) {
            Map<String, String> params = new HashMap<String, String>();
            // The ACL subresource goes out as a parameter with an empty value; versionId is added
            // only when it is non-null.
            params.put(Subresource.ACL.getKey(), "");

            if (versionId != null) {
                params.put("versionId", versionId);
            }

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/xml");

            // The second argument tells the converter whether a non-empty objectKey was given.
            String policy = getXmlConverter(bucketName).buildAclXml(cannedAcl,
                    !ServiceUtils.isEmpty(objectKey));

            // Length and MD5 are both taken from the same policy string that becomes the body, so
            // they must be computed after buildAclXml.
            headers.put("Content-Length", String.valueOf(policy.length()));
            headers.put("Content-MD5", ServiceUtils.computeMd5(policy));
            // Flag headers go into the same map before that map is attached to the request
            // builder.
            setFlagHeaders(isTemporary, headers, getHeaderNames(bucketName));

            /*
             * Try to send request and get response
             */
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.setMethod(HttpMethod.PUT);
            requestBuilder.setBucketName(bucketName);
            requestBuilder.setObjectKey(objectKey);
            requestBuilder.setHeaders(headers);
            requestBuilder.setParams(params);
            requestBuilder.setBody(createRequestBody("application/xml", policy));
            // The result of performRequest is discarded; only its exceptions reach the caller.
            performRequest(requestBuilder);
        }
    }
}
