/*
 * Serves the building pages: one handler lists all buildings, two prepare the shared edit form
 * (blank or loaded by id), and two change data and then return through execute() so the list page
 * gets a freshly loaded bdList. Struts fills building and ids from request parameters through the
 * setters before a handler runs, and the JSP reads the results back through the getters. The
 * fields are therefore state passed between the request, the handler and the view.
 */
package selremex.ems.action;

import cn.gotom.util.StringUtils;

import com.google.inject.Inject;

import java.util.List;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;

import selremex.ems.pojos.Building;
import selremex.ems.pojos.BuildingFunction;
import selremex.ems.service.BuildingFuncService;
import selremex.ems.service.BuildingService;

@ParentPackage("json-default")
public class BuildingAction {

	private Building building;
	/**
	 * Ids for bulk removal; when set, remove() ignores building.id.
	 */
	private String[] ids;
	private List<Building> bdList;
	/**
	 * Building categories offered on the edit form; only add() and edit() fill this list.
	 */
	private List<BuildingFunction> bfList;

	private String message;

	public Building getBuilding() {
		return building;
	}

	public void setBuilding(Building building) {
		this.building = building;
	}

	public String[] getIds() {
		return ids;
	}

	public void setIds(String[] ids) {
		this.ids = ids;
	}

	public List<Building> getBdList() {
		return bdList;
	}

	public void setBdList(List<Building> bdList) {
		this.bdList = bdList;
	}

	public List<BuildingFunction> getBfList() {
		return bfList;
	}

	public void setBfList(List<BuildingFunction> bfList) {
		this.bfList = bfList;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	protected final Logger log = Logger.getLogger(getClass());

	@Inject
	private BuildingService buildingService;

	@Inject
	private BuildingFuncService buildingFuncService;

	@Action(value = "/building", results = { @Result(name = "success", location = "/WEB-INF/ems/buildingList.jsp") })
	public String execute() {
		bdList = buildingService.findAll();
		return "success";
	}

	@Action(value = "/buildingAdd", results = { @Result(name = "success", location = "/WEB-INF/ems/buildingEdit.jsp") })
	public String add() {
		building = new Building();
		bfList=buildingFuncService.findAll();
		message = "新建建筑信息";
		return "success";
	}

	@Action(value = "/buildingEdit", results = { @Result(name = "success", location = "/WEB-INF/ems/buildingEdit.jsp") })
	public String edit() {
		// Needs building with an id from the request; the submitted object is replaced by the
		// stored one, so the form shows stored values rather than submitted ones.
		building = buildingService.get(Building.class,
				building.getId());
		message = "编辑：" + building.getName();
		bfList=buildingFuncService.findAll();
		return "success";
	}

	@Action(value = "/buildingSave", results = { @Result(name = "success", location = "/WEB-INF/ems/buildingList.jsp") })
	public String save() {
		try {
			message = "buildingSave:" + building.getName();
			// A blank or missing name skips persisting without any error, but the list is still
			// reloaded and shown; message has already been set either way.
			if (StringUtils.isNotEmpty(building.getName())) {
				// Keeps the object returned by persist, not the submitted one.
				building = buildingService.persist(building);
				log.debug("buildingSave:" + building.getName());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex.getMessage(), ex);
		}
		return execute();
	}

	@Action(value = "/buildingRemove", results = { @Result(name = "success", location = "/WEB-INF/ems/buildingList.jsp") })
	public String remove() {
		try {
			log.debug("destroy  " + this);
			if (ids != null) {
				log.debug("remove id=" + ids.length + ids);
				for (String id : ids) {
					log.debug("remove id=" + id);
					// Ids with no stored record are skipped, so stale or repeated ids do nothing.
					if (buildingService.exist(Building.class, id)) {
						buildingService.remove(Building.class, id);
					}
				}
			} else if (StringUtils.isNotEmpty(building.getId())) {
				log.debug("remove id=" + building.getId());
				if (buildingService.exist(Building.class, building.getId())) {
					buildingService.remove(Building.class, building.getId());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex.getMessage(), ex);
		}
		return execute();
	}

}
