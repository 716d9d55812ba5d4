/*
 * JPA service for Building that adds one query for the buildings of a given function in a given
 * city code.
 */
package selremex.ems.service;

import cn.gotom.service.GenericService;

import java.util.List;

import selremex.ems.pojos.Building;
import selremex.ems.pojos.BuildingFunction;

public class BuildingService extends GenericService<Building> {

	public BuildingService() {
		super(Building.class);
	}

	/**
	 * Both conditions must hold. A null argument compared with = matches no row.
	 */
	public List<Building> find(BuildingFunction bf, String citycode) {
		return emProvider.get()
				.createQuery("select o from Building o where o.buildingFunction = :bf and o.cityCode = :citycode",
						Building.class)
				.setParameter("bf", bf).setParameter("citycode", citycode).getResultList();
	}
}
