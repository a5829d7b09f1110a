package app.json;

import Gt.s0_2;

import Ot.C0_2;
import Ot.I0_2;
import Ot.z0_2;

import java.net.URL;

/**
 * Holds the schema URL it was built with; SchemaProvider.schemaFor creates one per call.
 */
public class UrlSchemaValidator implements I0_2<s0_2> {

    public final URL url;

    public UrlSchemaValidator(final URL initUrl) {
        url = initUrl;
    }

    @Override
    public C0_2 d3(s0_2 schema) throws z0_2 {
        throw new UnsupportedOperationException("Schema validation not yet implemented");
    }
}
