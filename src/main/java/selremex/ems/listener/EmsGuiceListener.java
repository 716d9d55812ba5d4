/*
 * Assembles the Guice modules for the application: JPA persistence, the servlet module with its
 * authentication filter, and Struts 2 integration so actions receive injected fields.
 */
package selremex.ems.listener;

import cn.gotom.servlet.GuiceListener;

import com.google.inject.Module;
import com.google.inject.persist.jpa.JpaPersistModule;
import com.google.inject.struts2.Struts2GuicePluginModule;

import java.util.ArrayList;
import java.util.List;

import selremex.ems.module.EmsServletModule;

public class EmsGuiceListener extends GuiceListener {
	@Override
	public List<Module> createModules() {
		List<Module> moduleList = new ArrayList<Module>();
		// "AppEntityManager" names the JPA persistence unit to load.
		moduleList.add(new JpaPersistModule("AppEntityManager"));
		moduleList.add(new EmsServletModule());
		moduleList.add(new Struts2GuicePluginModule());
		return moduleList;
	}
}
