/*
 * Struts action under /ems/EnergyCollect that serves energy consumption collect records as JSON.
 * execute loads one record, or a blank one tied to a building. save builds a record from request
 * parameters, list returns a building's records between two days, and remove deletes records by
 * comma-separated ids. Struts fills the string fields from request parameters before a method
 * runs, and each action method writes its own JsonResponse through ResponseUtils instead of
 * relying on the declared json result.
 */
package selremex.ems.action;

import cn.gotom.servlet.RequestUtils;
import cn.gotom.servlet.ResponseUtils;
import cn.gotom.util.Converter;
import cn.gotom.vo.JsonResponse;

import com.google.inject.Inject;

import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.DateConverter;
import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;

import selremex.ems.pojos.Building;
import selremex.ems.pojos.EnergyConsumptionCollect;
import selremex.ems.service.BuildingService;
import selremex.ems.service.EnergyConsumptionService;

@ParentPackage("json-default")
@Namespace("/ems")
@Action(value = "/EnergyCollect", results = { @Result(name = "success", type = "json") })
public class EnergyConsumptionCollectAction {
	protected final Logger log = Logger.getLogger(getClass());
	// Record id; remove reads it as a comma-separated list of ids.
	private String id;
	private String buildingId;
	// Range bounds as MM/dd/yyyy text, parsed only in list.
	private String startDate;
	private String endDate;
	private Date collectDate;
	@Inject
	private BuildingService buildingService;
	@Inject
	private EnergyConsumptionService ecService;

	public void execute() {
		JsonResponse json = new JsonResponse();
		try {
			// When no record matches the id, a blank record bound to the requested building is
			// returned for the client to fill in; an unknown building gives a failure response
			// instead.
			EnergyConsumptionCollect ecc = ecService.getCollectById(getId());
			if (ecc == null) {
				ecc = new EnergyConsumptionCollect();
				Building building = buildingService
						.get(getBuildingId());
				if (building == null) {
					json.setSuccess(false);
					json.setData("找不到建筑信息");
				} else {
					ecc.setBuilding(building);
					json.setData(ecc);
				}
			} else {
				// The building is reloaded by the record's building id and its properties copied
				// into a new Building, so the JSON carries that copy rather than the instance the
				// service returned.
				Building building = buildingService.get(ecc
						.getBuilding().getId());
				Building dest = new Building();
				BeanUtils.copyProperties(dest, building);
				ecc.setBuilding(dest);
				json.setData(ecc);
			}
			// Written inside the try, so a failure in the lookup or copy falls to the catch, which
			// writes a failure response instead.
			ResponseUtils.toJSON(json);
		} catch (Exception ex) {
			log.error("", ex);
			json.setSuccess(false);
			json.setData("程序异常：" + ex.getMessage());
			ResponseUtils.toJSON(json);
		}
	}

	public void remove() {
		JsonResponse json = new JsonResponse();
		try {
			// A null id throws here and is reported through the catch; each id is trimmed, and ids
			// that match no record are skipped without error.
			String[] ids = getId().split(",");
			for (String id : ids) {
				EnergyConsumptionCollect ecc = ecService.getCollectById(id
						.trim());
				if (ecc != null) {
					ecService.removeCollect(ecc);
				}
			}
			json.setData("删除成功");
		} catch (Exception ex) {
			log.error("", ex);
			json.setSuccess(false);
			json.setData("删除失败，程序异常：" + ex.getMessage());
		}
		ResponseUtils.toJSON(json);
	}

	public void save() {
		RequestUtils.printParameters();
		JsonResponse json = new JsonResponse();
		Building building = buildingService.get(getBuildingId());
		if (building == null) {
			json.setSuccess(false);
			json.setData("找不到建筑信息");
		} else {
			EnergyConsumptionCollect ecc = new EnergyConsumptionCollect();
			try {
				// Lets BeanUtils turn the MM/dd/yyyy text of the collectDate parameter into a
				// Date; the converter goes into the static ConvertUtils registry, so it stays in
				// place for later Date conversions as well.
				DateConverter converter = new DateConverter();
				converter.setPattern("MM/dd/yyyy");
				ConvertUtils.register(converter, Date.class);
				// Copies each request parameter onto the record property of the same name, so form
				// field names must match EnergyConsumptionCollect properties.
				BeanUtils.copyProperties(ecc, ServletActionContext.getRequest()
						.getParameterMap());
				// Formats the day with a literal 23:59:59 time and parses it back, so a date
				// parsed at midnight is stored as the last second of that same day.
				ecc.setCollectDate(Converter.parse(
						Converter.format(ecc.getCollectDate(),
								"MM/dd/yyyy 23:59:59"), "MM/dd/yyyy HH:mm:ss"));
				System.out.println(Converter.format(ecc.getCollectDate(),
						"MM/dd/yyyy HH:mm:ss"));
				// Set after the parameter copy, so the building always comes from buildingId even
				// if a parameter touched it.
				ecc.setBuilding(building);
				ecService.save(ecc);
			} catch (Exception e) {
				e.printStackTrace();
				json.setSuccess(false);
				json.setData("程序异常：" + e.getMessage());
			}
		}
		ResponseUtils.toJSON(json);
	}

	public void list() {
		JsonResponse json = new JsonResponse();
		try {
			Building building = buildingService.get(getBuildingId());
			if (building == null) {
				json.setSuccess(false);
				json.setData("找不到建筑信息");
			} else {
				// Plain MM/dd/yyyy bounds, while save stores 23:59:59 times, so whether records on
				// the end day are included depends on how findCollectByBuilding compares them.
				Date start = Converter.parse(getStartDate(), "MM/dd/yyyy");
				Date end = Converter.parse(getEndDate(), "MM/dd/yyyy");
				List<EnergyConsumptionCollect> ecclist = ecService
						.findCollectByBuilding(building.getId(), start, end);
				json.setData(ecclist);
			}
		} catch (Exception ex) {
			log.error("", ex);
			json.setSuccess(false);
			json.setData("程序异常：" + ex.getMessage());
		}
		ResponseUtils.toJSON(json);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Date getCollectDate() {
		return collectDate;
	}

	public void setCollectDate(Date collectDate) {
		this.collectDate = collectDate;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

}
