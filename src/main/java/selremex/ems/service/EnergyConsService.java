/*
 * Generic JPA service bound to EnergyConsumption, adding nothing to GenericService.
 */
package selremex.ems.service;

import cn.gotom.service.GenericService;

import selremex.ems.pojos.EnergyConsumption;

public class EnergyConsService extends GenericService<EnergyConsumption> {

	public EnergyConsService() {
		super(EnergyConsumption.class);
	}
}
