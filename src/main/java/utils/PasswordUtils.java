package utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Resumen PBKDF2 de las contraseñas, que es lo que se guarda. La sal es fija porque las consultas
 * (la de entrada y la de contraseña repetida) comparan el resumen guardado con el de la contraseña dada.
 */
public class PasswordUtils {

	private static final byte[] SAL = "grupos de trabajo".getBytes(StandardCharsets.UTF_8);

	public static String resumen(String password) {
		try {
			return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
					.generateSecret(new PBEKeySpec(password.toCharArray(), SAL, 10000, 256)).getEncoded());
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
