/*
 * hoy gives a fresh, mutable Date of the current instant each call.
 */
package utils;

import java.util.Date;

public class DateUtils {

	public static Date hoy() {
		return new Date();
	}
}
