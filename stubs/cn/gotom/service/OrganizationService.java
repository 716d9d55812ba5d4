// Replacement for the cn.gotom framework's organisation service.
package cn.gotom.service;

import cn.gotom.pojos.Organization;
import cn.gotom.util.StringUtils;

import java.util.List;

import javax.persistence.TypedQuery;

public class OrganizationService extends GenericService<Organization> {

	public OrganizationService() {
		super(Organization.class);
	}

	public List<Organization> findByParentId(String parentId) {
		if (StringUtils.isNullOrEmpty(parentId)) {
			return emProvider.get().createQuery(
					"select o from Organization o where o.parent is null order by o.sort", Organization.class)
					.getResultList();
		}
		TypedQuery<Organization> query = emProvider.get().createQuery(
				"select o from Organization o where o.parent.id = :parentId order by o.sort", Organization.class);
		return query.setParameter("parentId", parentId).getResultList();
	}
}
