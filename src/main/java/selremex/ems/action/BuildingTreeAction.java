/*
 * Serves one level of a lazily loaded tree as JSON. bindParams must run first: it splits the
 * incoming node id on "@" into id, type and citycode. An empty or "Organization" type lists child
 * organizations. An organization with no children lists every building function, tagged with that
 * organization's code. A "BuildingFunction" type lists that function's buildings for the code as
 * leaves. Child ids embed their type, and the code where needed, so the next request for a node is
 * routed to the right branch.
 */
package selremex.ems.action;

import cn.gotom.pojos.Organization;
import cn.gotom.service.OrganizationService;
import cn.gotom.servlet.ResponseUtils;
import cn.gotom.util.StringUtils;
import cn.gotom.vo.JsonResponse;
import cn.gotom.vo.TreeModel;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;

import selremex.ems.pojos.Building;
import selremex.ems.pojos.BuildingFunction;
import selremex.ems.service.BuildingFuncService;
import selremex.ems.service.BuildingService;

@ParentPackage("json-default")
@Namespace("/ems")
@Action(value = "/BuildingTree", results = { @Result(name = "success", type = "json") })
public class BuildingTreeAction {
	protected final Logger log = Logger.getLogger(this.getClass());
	private String id;
	private String type;
	private String citycode;

	@Inject
	private BuildingService buildingService;
	@Inject
	private BuildingFuncService buildingFuncService;
	@Inject
	private OrganizationService organizationService;

	public void execute() {
		bindParams();
		List<TreeModel> tree = new ArrayList<TreeModel>();
		// A request with no type is treated as an organization request.
		if (StringUtils.isNullOrEmpty(getType())||"Organization".equals(getType())) {// 默认加载行政组织
			List<Organization> orgList = organizationService.findByParentId(getId());
			// Only the root request (no id) returns its organizations already expanded.
			boolean expand=StringUtils.isNullOrEmpty(getId());
			for (Organization o : orgList) {
				TreeModel e = new TreeModel();
				// The "@Organization" suffix makes a later expand of this node come back into this
				// branch.
				e.setId(o.getId() + "@" + Organization.class.getSimpleName());
				e.setSort(o.getSort());
				e.setText(o.getText());
				e.setType(Organization.class.getSimpleName());
				e.setExpand(expand);
				tree.add(e);
			}
			if(tree.size()==0){//是最底层组织，加载楼宇功能分类
				Organization org=organizationService.get(getId());
				List<BuildingFunction> bfList = buildingFuncService.findAll();
				for(BuildingFunction o:bfList){
					TreeModel e = new TreeModel();
					// For example, "7@BuildingFunction@3301" is later split into id 7, type
					// BuildingFunction and citycode 3301.
					e.setId(o.getId()+ "@" + BuildingFunction.class.getSimpleName()+"@"+org.getCode());
					e.setSort(0);
					e.setText(o.getName());
					e.setType(BuildingFunction.class.getSimpleName());
					tree.add(e);
				}
			}
		} else if (BuildingFunction.class.getSimpleName().equals(type)) {
			BuildingFunction bf = buildingFuncService.get(getId());
			List<Building> buildingList = buildingService.find(bf, getCitycode());
			for (Building o : buildingList) {
				TreeModel e = new TreeModel();
				// Building ids carry no suffix and are marked as leaves, so the tree requests no
				// deeper level.
				e.setId(o.getId());
				e.setSort(0);
				e.setLeaf(true);
				e.setText(o.getName());
				e.setType(Building.class.getSimpleName());
				tree.add(e);
			}
		}
		
		
		JsonResponse json = new JsonResponse();
		json.setData(tree);
		ResponseUtils.writer(json);
	}

	private void bindParams() {
		String node = this.getId();
		if (StringUtils.isNotEmpty(node)) {
			// For "5@Organization", id becomes "5" and type "Organization". A bare "5" leaves type
			// and citycode as they were bound.
			this.setId(node.split("@")[0]);
			if (node.split("@").length > 1) {
				this.setType(node.split("@")[1]);
			}
			if (node.split("@").length > 2) {
				this.setCitycode(node.split("@")[2]);
			}
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCitycode() {
		return citycode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}

}
