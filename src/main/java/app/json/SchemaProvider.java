/*
 * Picks a schema URL from the given ical4j Schema parameter and wraps it in a UrlSchemaValidator;
 * action, place and thing each get their own schema, and anything else gets a JSON-LD schema.
 */
package app.json;

import net.fortuna.ical4j.model.parameter.Schema;

import net.fortuna.ical4j.model.property.StructuredData;

import net.fortuna.ical4j.validate.Validator;

import java.net.MalformedURLException;
import java.net.URI;

public class SchemaProvider {

    public static Validator<StructuredData> schemaFor(Schema contentType) {

        String url;
        // Calling equals on the constant means a null contentType is simply unequal and falls
        // through to the JSON-LD branch.
        if (Schema.SCHEMA_ACTION.equals(contentType)) {
            url = "https://json.schemastore.org/schema-org-action.json"; // actions

        } else if (Schema.SCHEMA_PLACE.equals(contentType)) {
            url = "https://json.schemastore.org/schema-org-place.json"; // places

        } else if (Schema.SCHEMA_THING.equals(contentType)) {
            url = "https://json.schemastore.org/schema-org-thing.json"; // things
        } else {
            url = "https://json.schemastore.org/jsonld.json"; // validate as JSON LD Schema
        }

        try {
            return new UrlSchemaValidator(URI.create(url).toURL());
        } catch (MalformedURLException e) {
            // The checked exception is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
