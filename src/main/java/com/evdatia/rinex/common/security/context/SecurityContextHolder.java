package com.evdatia.rinex.common.security.context;

/**
 * Holds the principal of the logged-in user for the whole process (rate ticks arrive on the
 * network thread, so it is not thread-local). Before a login getPrincipal returns a principal whose
 * user name is null.
 */
public final class SecurityContextHolder {

	/**
	 * The logged-in user; getUsername is the client code.
	 */
	public interface Principal {
		String getUsername();
	}

	private static final Principal ANONYMOUS = new Principal() {
		public String getUsername() {
			return null;
		}
	};

	private static volatile Principal principal = ANONYMOUS;

	private SecurityContextHolder() {
	}

	public static Principal getPrincipal() {
		return principal;
	}

	/**
	 * null clears the principal back to the anonymous one.
	 */
	public static void setPrincipal(Principal newPrincipal) {
		principal = newPrincipal != null ? newPrincipal : ANONYMOUS;
	}
}
