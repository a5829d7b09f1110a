/*
 * Member-less interface whose parameters default to non-null by annotation.
 */
package hilt.markers;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullDefaults { }
