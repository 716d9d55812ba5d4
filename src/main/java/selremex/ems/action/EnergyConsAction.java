/*
 * Handles the list and edit pages for energy consumption collection records. execute() loads every
 * record into ecList and is the landing point after save() and remove(). add() and edit() prepare
 * the edit form with the category list and the full set of ConsumptionClass values. The
 * consumption class travels through the form as the int csClass rather than as the enum: edit()
 * reads it from the stored record and save() turns it back into a ConsumptionClass before
 * persisting. Struts fills the fields from request parameters, and the JSPs read them through the
 * getters.
 */
package selremex.ems.action;

import cn.gotom.annotation.Description;
import cn.gotom.util.StringUtils;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;

import selremex.ems.pojos.BuildingFunction;
import selremex.ems.pojos.ConsumptionClass;
import selremex.ems.pojos.EnergyConsumption;
import selremex.ems.service.BuildingFuncService;
import selremex.ems.service.EnergyConsService;

@Description("能源消耗量采集记录Action")
@ParentPackage("json-default")
public class EnergyConsAction {

	private EnergyConsumption energyConsumption;
	private String[] ids;
	private List<EnergyConsumption> ecList;
	private List<BuildingFunction> bfList;

	private String message;

	public EnergyConsumption getEnergyConsumption() {
		return energyConsumption;
	}

	public void setEnergyConsumption(EnergyConsumption energyConsumption) {
		this.energyConsumption = energyConsumption;
	}

	public String[] getIds() {
		return ids;
	}

	public void setIds(String[] ids) {
		this.ids = ids;
	}

	public List<EnergyConsumption> getEcList() {
		return ecList;
	}

	public void setEcList(List<EnergyConsumption> ecList) {
		this.ecList = ecList;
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

	/**
	 * Choices for the class selector; it starts empty and only add() and edit() fill it, so the
	 * list page gets an empty list.
	 */
	private List<ConsumptionClass> csList = new ArrayList<ConsumptionClass>();

	public List<ConsumptionClass> getCsList() {
		return csList;
	}

	public void setCsList(List<ConsumptionClass> csList) {
		this.csList = csList;
	}

	/**
	 * Int code of the chosen ConsumptionClass; stays 0 when the request does not send it, so
	 * save() then converts 0.
	 */
	private int csClass = 0;

	public int getCsClass() {
		return csClass;
	}

	public void setCsClass(int csClass) {
		this.csClass = csClass;
	}

	protected final Logger log = Logger.getLogger(getClass());

	@Inject
	private EnergyConsService energyConsService;

	@Inject
	private BuildingFuncService buildingFuncService;

	@Action(value = "/energyCons", results = { @Result(name = "success", location = "/WEB-INF/ems/energyConsList.jsp") })
	public String execute() {
		ecList = energyConsService.findAll();
		return "success";
	}

	@Action(value = "/energyConsAdd", results = { @Result(name = "success", location = "/WEB-INF/ems/energyConsEdit.jsp") })
	public String add() {
		energyConsumption = new EnergyConsumption();
		bfList = buildingFuncService.findAll();
		message = "新建采集信息";
		// Clear before filling so each enum value appears once.
		csList.clear();
		for (ConsumptionClass v : ConsumptionClass.values()) {
			csList.add(v);
		}
		// 0 is the preselected code for a new record.
		csClass = 0;
		return "success";
	}

	@Action(value = "/energyConsEdit", results = { @Result(name = "success", location = "/WEB-INF/ems/energyConsEdit.jsp") })
	public String edit() {
		// Needs energyConsumption with an id from the request; the stored record replaces the
		// submitted one.
		energyConsumption = energyConsService.get(
				EnergyConsumption.class, energyConsumption.getId());
		message = "编辑：" + energyConsumption.getCode();
		bfList = buildingFuncService.findAll();
		csList.clear();
		for (ConsumptionClass v : ConsumptionClass.values()) {
			csList.add(v);
		}
		// The stored record must have a class set, since its code is read here to preselect it; a
		// record whose class has value 3 opens with csClass 3.
		csClass = energyConsumption.getConsumptionClass().getValue();
		return "success";
	}

	@Action(value = "/energyConsSave", results = { @Result(name = "success", location = "/WEB-INF/ems/energyConsList.jsp") })
	public String save() {
		try {
			// Only the canton code gates saving; a blank one skips both the conversion and the
			// persist, and the list is still shown.
			if (StringUtils.isNotEmpty(energyConsumption.getCantonCode())) {
				// The class comes from csClass, not from the submitted object, so a form posting
				// csClass=2 saves whatever ConsumptionClass.valueOf(2) returns.
				energyConsumption.setConsumptionClass(ConsumptionClass
						.valueOf(csClass));
				energyConsumption = energyConsService
						.persist(energyConsumption);
				log.debug("buildingSave:" + energyConsumption.getCantonCode());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex.getMessage(), ex);
		}
		return execute();
	}

	@Action(value = "/energyConsRemove", results = { @Result(name = "success", location = "/WEB-INF/ems/energyConsList.jsp") })
	public String remove() {
		try {
			log.debug("destroy  " + this);
			if (ids != null) {
				log.debug("remove id=" + ids.length + ids);
				for (String id : ids) {
					log.debug("remove id=" + id);
					// Unknown ids are skipped instead of failing the batch.
					if (energyConsService.exist(EnergyConsumption.class, id)) {
						energyConsService.remove(EnergyConsumption.class, id);
					}
				}
			} else if (StringUtils.isNotEmpty(energyConsumption.getId())) {
				log.debug("remove id=" + energyConsumption.getId());
				if (energyConsService.exist(EnergyConsumption.class,
						energyConsumption.getId())) {
					energyConsService.remove(EnergyConsumption.class,
							energyConsumption.getId());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex.getMessage(), ex);
		}
		return execute();
	}

}
