/*
 * Registers no remote auth service servlets and sends every request through one
 * AuthenticatedClientFilter.
 */
package selremex.ems.module;

import cn.gotom.auth.client.AuthenticatedClientFilter;
import cn.gotom.servlet.AbsServletModule;

import com.google.inject.Singleton;

public class EmsServletModule extends AbsServletModule{

	@Override
	protected void configureRemoteAuthServiceServlets() {
	}

	@Override
	protected void configureAuthenticatedServlets() {
		bind(AuthenticatedClientFilter.class).in(Singleton.class);
		filter("/*").through(AuthenticatedClientFilter.class);
	}

}
