// Replacement for the cn.gotom framework's servlet module: JPA unit of work, sign-in filters, then Struts.
package cn.gotom.servlet;

import com.google.inject.Singleton;
import com.google.inject.persist.PersistFilter;
import com.google.inject.servlet.ServletModule;

import org.apache.struts2.dispatcher.ng.filter.StrutsPrepareAndExecuteFilter;

public abstract class AbsServletModule extends ServletModule {

	@Override
	protected void configureServlets() {
		filter("/*").through(PersistFilter.class);
		configureRemoteAuthServiceServlets();
		configureAuthenticatedServlets();
		bind(StrutsPrepareAndExecuteFilter.class).in(Singleton.class);
		filter("/*").through(StrutsPrepareAndExecuteFilter.class);
	}

	protected abstract void configureRemoteAuthServiceServlets();

	protected abstract void configureAuthenticatedServlets();
}
