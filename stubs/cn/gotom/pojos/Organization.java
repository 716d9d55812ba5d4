// Replacement for the cn.gotom platform's organisation entity.
package cn.gotom.pojos;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Organization {
	@Id
	private String id;
	private String code;
	private String text;
	private int sort;
	@ManyToOne
	private Organization parent;

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getText() {
		return text;
	}

	public int getSort() {
		return sort;
	}
}
