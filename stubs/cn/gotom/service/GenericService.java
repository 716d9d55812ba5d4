// Replacement for the cn.gotom framework's generic JPA service, shared by its services and the project's.
package cn.gotom.service;

import cn.gotom.util.StringUtils;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.persist.Transactional;

import java.util.List;

import javax.persistence.EntityManager;

public abstract class GenericService<T> {

	@Inject
	protected Provider<EntityManager> emProvider;

	private final Class<T> entityClass;

	protected GenericService(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	public List<T> findAll() {
		return emProvider.get().createQuery("select o from " + entityClass.getSimpleName() + " o", entityClass)
				.getResultList();
	}

	public T get(String id) {
		return get(entityClass, id);
	}

	public <E> E get(Class<E> clazz, String id) {
		return StringUtils.isNullOrEmpty(id) ? null : emProvider.get().find(clazz, id);
	}

	public boolean exist(Class<?> clazz, String id) {
		return get(clazz, id) != null;
	}

	@Transactional
	public T persist(T obj) {
		return emProvider.get().merge(obj);
	}

	@Transactional
	public void remove(Class<?> clazz, String id) {
		emProvider.get().remove(get(clazz, id));
	}
}
