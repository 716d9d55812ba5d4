/*
 * JPA entity for one building: a UUID key, a name, a city code and a many-to-one link to its
 * BuildingFunction. BuildingService picks buildings by the function and city code together.
 */
package selremex.ems.pojos;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Building {
	/**
	 * Hibernate's uuid2 generator fills this string key when a new row is saved, so new objects
	 * are built without one.
	 */
	@Id
	@GeneratedValue(generator = "uuid")
	@GenericGenerator(name = "uuid", strategy = "uuid2")
	private String id;
	private String name;
	@ManyToOne
	private BuildingFunction buildingFunction;
	/**
	 * BuildingService.find matches this exactly; the integration tree test sets it to an
	 * Organization code so the building appears under that organisation.
	 */
	private String cityCode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BuildingFunction getBuildingFunction() {
		return buildingFunction;
	}

	public void setBuildingFunction(BuildingFunction buildingFunction) {
		this.buildingFunction = buildingFunction;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
}
