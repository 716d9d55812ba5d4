// Replacement for the cn.gotom framework's Guice listener: the injector is made of createModules().
package cn.gotom.servlet;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.servlet.GuiceServletContextListener;

import java.util.List;

public abstract class GuiceListener extends GuiceServletContextListener {

	public abstract List<Module> createModules();

	@Override
	protected Injector getInjector() {
		return Guice.createInjector(createModules());
	}
}
