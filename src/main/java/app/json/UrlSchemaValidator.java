/*
 * Implements ical4j's Validator for StructuredData around a schema URL fixed at construction;
 * SchemaProvider creates one on each call to schemaFor.
 */
package app.json;

import net.fortuna.ical4j.model.property.StructuredData;

import net.fortuna.ical4j.validate.ValidationException;
import net.fortuna.ical4j.validate.ValidationResult;
import net.fortuna.ical4j.validate.Validator;

import java.net.URL;

public class UrlSchemaValidator implements Validator<StructuredData> {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final URL url;

    public UrlSchemaValidator(final URL initUrl) {
        url = initUrl;
    }

    @Override
    public ValidationResult validate(StructuredData schema) throws ValidationException {
        throw new UnsupportedOperationException("Schema validation not yet implemented");
    }
}
