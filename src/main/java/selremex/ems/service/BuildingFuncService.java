/*
 * Generic JPA service bound to BuildingFunction, adding no queries of its own.
 */
package selremex.ems.service;

import cn.gotom.service.GenericService;

import selremex.ems.pojos.BuildingFunction;

public class BuildingFuncService extends GenericService<BuildingFunction> {

	public BuildingFuncService() {
		super(BuildingFunction.class);
	}
}
