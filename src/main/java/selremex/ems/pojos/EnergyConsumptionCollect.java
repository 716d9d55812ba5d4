/*
 * JPA entity for one energy collection of a building: a UUID key, a many-to-one Building and when
 * it was collected. EnergyConsumptionService saves, removes and lists these per building and date
 * range.
 */
package selremex.ems.pojos;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class EnergyConsumptionCollect {
	@Id
	@GeneratedValue(generator = "uuid")
	@GenericGenerator(name = "uuid", strategy = "uuid2")
	private String id;
	@ManyToOne
	private Building building;
	/**
	 * Kept as a full TIMESTAMP, so the time of day counts when the range query compares dates.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date collectDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Building getBuilding() {
		return building;
	}

	public void setBuilding(Building building) {
		this.building = building;
	}

	public Date getCollectDate() {
		return collectDate;
	}

	public void setCollectDate(Date collectDate) {
		this.collectDate = collectDate;
	}
}
