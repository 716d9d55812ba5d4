/*
 * JPA entity for an energy consumption record: a UUID key from Hibernate's uuid2 generator, a
 * code, a canton code and its ConsumptionClass.
 */
package selremex.ems.pojos;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class EnergyConsumption {
	@Id
	@GeneratedValue(generator = "uuid")
	@GenericGenerator(name = "uuid", strategy = "uuid2")
	private String id;
	private String code;
	private String cantonCode;
	private ConsumptionClass consumptionClass;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCantonCode() {
		return cantonCode;
	}

	public void setCantonCode(String cantonCode) {
		this.cantonCode = cantonCode;
	}

	public ConsumptionClass getConsumptionClass() {
		return consumptionClass;
	}

	public void setConsumptionClass(ConsumptionClass consumptionClass) {
		this.consumptionClass = consumptionClass;
	}
}
