/*
 * Drives a single page for building categories that shows the full category list beside one
 * category form. Every handler ends in execute(), which picks the record for the form from the
 * request: the first of ids, else the id of the submitted buildingFunction, else a blank one. It
 * then reloads bfList. add() clears buildingFunction to force the blank form, and save() stores
 * the persisted result there so the follow-up lookup shows what was saved.
 */
package selremex.ems.action;

import cn.gotom.annotation.Description;
import cn.gotom.util.StringUtils;

import com.google.inject.Inject;

import java.util.List;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;

import selremex.ems.pojos.BuildingFunction;
import selremex.ems.service.BuildingFuncService;

@Description("建筑类别Action")
@ParentPackage("json-default")
public class BuildingFuncAction {

	private BuildingFunction buildingFunction;

	private String message;

	public BuildingFunction getBuildingFunction() {
		return buildingFunction;
	}

	public void setBuildingFunction(BuildingFunction buildingFunction) {
		this.buildingFunction = buildingFunction;
	}

	private String[] ids;
	private List<BuildingFunction> bfList;

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String[] getIds() {
		return ids;
	}

	public void setIds(String[] ids) {
		this.ids = ids;
	}

	public List<BuildingFunction> getBfList() {
		return bfList;
	}

	public void setBfList(List<BuildingFunction> bfList) {
		this.bfList = bfList;
	}

	protected final Logger log = Logger.getLogger(getClass());

	@Inject
	private BuildingFuncService buildingFuncService;

	@Action(value = "/buildfunc", results = { @Result(name = "success", location = "/WEB-INF/ems/buildingFunc.jsp") })
	public String execute() {
		// ids takes priority, so with ids ["a","b"] the form shows record a and b is ignored.
		if (ids != null && ids.length != 0) {
			buildingFunction = buildingFuncService.get(
					BuildingFunction.class, ids[0]);
		} else if (buildingFunction != null) {
			buildingFunction = buildingFuncService.get(
					BuildingFunction.class, buildingFunction.getId());
		} else {
			buildingFunction = new BuildingFunction();
		}
		bfList = buildingFuncService.findAll();
		return "success";
	}

	@Action(value = "/buildingFuncAdd", results = { @Result(name = "success", location = "/WEB-INF/ems/buildingFunc.jsp") })
	public String add() {
		// Clearing the field sends execute() to the blank-form branch unless ids were also sent.
		buildingFunction = null;
		return execute();
	}

	@Action(value = "/buildingFuncSave", results = { @Result(name = "success", location = "/WEB-INF/ems/buildingFunc.jsp") })
	public String save() {
		try {
			// A blank name saves nothing; the page still redraws with the category list.
			if (StringUtils.isNotEmpty(buildingFunction.getName())) {
				buildingFunction = buildingFuncService
						.persist(buildingFunction);
				log.debug("buildingFuncSave");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex.getMessage(), ex);
		}
		return execute();
	}

	@Action(value = "/buildingFuncRemove", results = { @Result(name = "success", location = "/WEB-INF/ems/buildingFunc.jsp") })
	public String remove() {
		try {
			log.debug("destroy  " + this);
			// Only ids are honoured here; a submitted buildingFunction on its own removes nothing.
			if (ids != null) {
				log.debug("remove id=" + ids.length + ids);
				for (String id : ids) {
					log.debug("remove id=" + id);
					if (buildingFuncService.exist(BuildingFunction.class, id)) {
						buildingFuncService.remove(BuildingFunction.class, id);
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex.getMessage(), ex);
		}
		// execute() still sees the same ids, so it looks up ids[0] again after the removal.
		return execute();
	}

}
