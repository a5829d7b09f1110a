package app.json;

import Ft.D_2;

import Gt.s0_2;

import Ot.I0_2;

import java.net.MalformedURLException;
import java.net.URI;

public class SchemaProvider {

    public static I0_2<s0_2> schemaFor(D_2 contentType) {

        String url;
        // Three content types get their own schema; every other value falls back to the JSON-LD
        // schema.
        if (D_2.J.equals(contentType)) {
            url = "https://json.schemastore.org/schema-org-action.json"; // actions

        } else if (D_2.K.equals(contentType)) {
            url = "https://json.schemastore.org/schema-org-place.json"; // places

        } else if (D_2.L.equals(contentType)) {
            url = "https://json.schemastore.org/schema-org-thing.json"; // things
        } else {
            url = "https://json.schemastore.org/jsonld.json"; // validate as JSON LD Schema
        }

        try {
            return new UrlSchemaValidator(URI.create(url).toURL());
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }
}
