/*
 * Struts action under /ems/YearReport that returns energy consumption collect records as JSON for
 * a one-year report. execute loads a record by id, or returns a blank one tied to the requested
 * building. list returns a building's records for the year that begins on a given day. Struts sets
 * the fields from request parameters first, and each action method writes its own JsonResponse.
 */
package selremex.ems.action;

import cn.gotom.servlet.ResponseUtils;
import cn.gotom.util.Converter;
import cn.gotom.vo.JsonResponse;

import com.google.inject.Inject;

import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.log4j.Logger;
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
@Action(value = "/YearReport", results = { @Result(name = "success", type = "json") })
public class YearReportAction {
	protected final Logger log = Logger.getLogger(getClass());
	private String id;
	private String buildingId;
	// Start day as MM/dd/yyyy text; the end of the year range is derived from it.
	private String startDate;
	private Date collectDate;
	@Inject
	private BuildingService buildingService;
	@Inject
	private EnergyConsumptionService ecService;

	public void execute() {
		JsonResponse json = new JsonResponse();
		try {
			// A missing record yields a blank one bound to buildingId, or a failure response if
			// that building does not exist.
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
				Building building = buildingService.get(ecc
						.getBuilding().getId());
				// Serializes a property copy of the reloaded building rather than the instance the
				// service returned.
				Building dest = new Building();
				BeanUtils.copyProperties(dest, building);
				ecc.setBuilding(dest);
				json.setData(ecc);
			}
			// Inside the try, so any earlier failure is answered by the catch with a failure
			// response.
			ResponseUtils.toJSON(json);
		} catch (Exception ex) {
			log.error("", ex);
			json.setSuccess(false);
			json.setData("程序异常：" + ex.getMessage());
			ResponseUtils.toJSON(json);
		}
	}

	public void list() {
		JsonResponse json = new JsonResponse();
		try {
			Building building = buildingService.get(getBuildingId());
			if (building == null) {
				json.setSuccess(false);
				json.setData("找不到建筑信息");
			} else {
				Date start = Converter.parse(getStartDate(), "MM/dd/yyyy");
				// One year after start, minus one day: a start of January 1 ends on December 31 of
				// that year, and a start of February 29 ends on February 27 of the next year,
				// because addYears first lands on February 28.
				Date end = DateUtils.addDays(DateUtils.addYears(start, 1), -1);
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
