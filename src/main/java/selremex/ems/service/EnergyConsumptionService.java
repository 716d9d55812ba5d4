/*
 * JPA service for EnergyConsumptionCollect. It passes GenericService's get, persist and remove
 * through under collect-specific names and adds a query over a building's collects in a date
 * range.
 */
package selremex.ems.service;

import cn.gotom.service.GenericService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

import selremex.ems.pojos.EnergyConsumptionCollect;

public class EnergyConsumptionService extends GenericService<EnergyConsumptionCollect> {

	public EnergyConsumptionService() {
		super(EnergyConsumptionCollect.class);
	}

	public EnergyConsumptionCollect getCollectById(String id) {
		return get(id);
	}

	public void save(EnergyConsumptionCollect ecc) {
		persist(ecc);
	}

	public void removeCollect(EnergyConsumptionCollect ecc) {
		remove(EnergyConsumptionCollect.class, ecc.getId());
	}

	/**
	 * The end day is inclusive: the query keeps dates below end plus one day. So start 03/01 and
	 * end 03/02, both at midnight, return collects from 1 March 00:00 up to 2 March 23:59:59,
	 * oldest first.
	 */
	public List<EnergyConsumptionCollect> findCollectByBuilding(String buildingId, Date start, Date end) {
		return emProvider.get()
				.createQuery("select o from EnergyConsumptionCollect o where o.building.id = :buildingId"
						+ " and o.collectDate >= :start and o.collectDate < :end order by o.collectDate",
						EnergyConsumptionCollect.class)
				.setParameter("buildingId", buildingId).setParameter("start", start)
				.setParameter("end", DateUtils.addDays(end, 1)).getResultList();
	}
}
