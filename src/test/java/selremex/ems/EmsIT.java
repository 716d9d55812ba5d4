/*
 * Integration tests that call a running server at localhost:8080 with plain HTTP GETs and check
 * the returned HTML or JSON by substring and regex. JUnit makes a new instance for each test, so
 * each test tags every name and code it creates with its own base-36 run string. This keeps
 * repeated runs against the same database from colliding. The function and building helpers create
 * rows through the save URLs and read the new id out of the list page that comes back. One test
 * also writes Organization rows straight into the server's H2 file database.
 */
package selremex.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class EmsIT {
	private static final String BASE = "http://localhost:8080";
	private final String run = Long.toString(System.nanoTime(), 36);

	private static String get(String path) throws Exception {
		try (InputStream in = new URL(BASE + path).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
			// The \A delimiter makes next() return the whole body as one token; an empty body has
			// no token, hence the empty-string branch.
			return s.useDelimiter("\\A").hasNext() ? s.next() : "";
		}
	}

	private static String find(String regex, String text) {
		Matcher m = Pattern.compile(regex).matcher(text);
		// If nothing matches, the test fails with the regex as its message; otherwise the first
		// group of the first match is returned.
		assertTrue(regex, m.find());
		return m.group(1);
	}

	private String function(String name) throws Exception {
		// The save answer is the function list, and the new id is read from the link whose text is
		// exactly the name.
		return find("ids=([^\"]+)\">" + name + "<", get("/buildingFuncSave?buildingFunction.id=&buildingFunction.name=" + name));
	}

	private String building(String name, String functionId, String cityCode) throws Exception {
		String list = get("/buildingSave?building.id=&building.name=" + name + "&building.buildingFunction.id=" + functionId
				+ "&building.cityCode=" + cityCode);
		// Like function: the save answers with the building list, and the id comes from the link
		// showing the new name.
		return find("building.id=([^\"]+)\">" + name + "<", list);
	}

	@Test
	public void startServesTheBuildingList() throws Exception {
		assertTrue(get("/building").contains("buildingAdd"));
	}

	@Test
	public void buildingFunctionsAreAddedLoadedUpdatedAndRemoved() throws Exception {
		String a = function("a" + run), b = function("b" + run);
		assertTrue(get("/buildfunc?ids=" + a).contains("name=\"buildingFunction.name\" value=\"a" + run + "\""));
		// Saving with an existing id renames that row, so the list shows the same id with the new
		// name.
		assertTrue(get("/buildingFuncSave?buildingFunction.id=" + a + "&buildingFunction.name=c" + run).contains(a + "\">c" + run + "<"));
		String before = get("/buildfunc");
		// A blank name is expected to add nothing: the answer must equal the plain list page.
		assertEquals(before, get("/buildingFuncSave?buildingFunction.id=&buildingFunction.name="));
		assertTrue(get("/buildingFuncAdd").contains("name=\"buildingFunction.id\" value=\"\""));
		// Two ids parameters remove both rows in one request.
		String after = get("/buildingFuncRemove?ids=" + a + "&ids=" + b);
		assertFalse(after.contains(a) || after.contains(b));
	}

	@Test
	public void buildingsAreAddedEditedAndRemoved() throws Exception {
		String f = function("f" + run);
		// The add form lists every function as an option, so the new one must be there.
		assertTrue(get("/buildingAdd").contains("<option value=\"" + f + "\">f" + run + "</option>"));
		String a = building("a" + run, f, "c" + run), b = building("b" + run, f, "c" + run);
		String edit = get("/buildingEdit?building.id=" + a);
		// The edit form must preselect the building's function and show its city code.
		assertTrue(edit.contains("<option value=\"" + f + "\" selected=\"selected\">") && edit.contains("value=\"c" + run + "\""));
		String list = get("/building");
		// A blank name must leave the list unchanged; every buildingSave: text is stripped from
		// the answer before comparing.
		assertEquals(list, get("/buildingSave?building.id=&building.name=&building.buildingFunction.id=" + f)
				.replace("buildingSave:", ""));
		// Removal is checked with both parameter forms, a single building.id and ids.
		assertFalse(get("/buildingRemove?building.id=" + a).contains(a));
		assertFalse(get("/buildingRemove?ids=" + b).contains(b));
	}

	@Test
	public void energyConsumptionRecordsKeepTheirClass() throws Exception {
		// Value 5 is the ordinal of OTHER, the last ConsumptionClass.
		assertTrue(get("/energyConsAdd").contains("<option value=\"5\">"));
		// csClass=2 is GAS's ordinal, so the list row must show GAS's label right after the canton
		// code cell.
		String list = get("/energyConsSave?energyConsumption.id=&energyConsumption.code=e" + run
				+ "&energyConsumption.cantonCode=c" + run + "&csClass=2");
		String id = find("energyConsumption.id=([^\"]+)\">e" + run + "<", list);
		assertTrue(list.contains("<td>c" + run + "</td>\n\t\t\t\t\t<td>燃气</td>"));
		assertTrue(get("/energyConsEdit?energyConsumption.id=" + id).contains("<option value=\"2\" selected=\"selected\">"));
		// A save with no id and an empty canton code is expected to store nothing, leaving the
		// list page as it was.
		assertEquals(get("/energyCons"), get("/energyConsSave?energyConsumption.code=x" + run + "&energyConsumption.cantonCode="));
		assertFalse(get("/energyConsRemove?energyConsumption.id=" + id).contains(id));
	}

	@Test
	public void buildingTreeLeadsFromOrganizationsToBuildings() throws Exception {
		// AUTO_SERVER=TRUE lets this process open the H2 file while the server also has it open.
		try (Connection c = DriverManager.getConnection("jdbc:h2:./target/ems;AUTO_SERVER=TRUE", "sa", "")) {
			// A root organisation p with a child k. The child's code K+run is also used as the
			// building's city code, which is what puts the building under it in the tree.
			c.createStatement().execute("insert into Organization(id, code, text, sort) values ('p" + run + "', 'P" + run + "', 'top', 0)");
			c.createStatement().execute("insert into Organization(id, code, text, sort, parent_id) values ('k" + run + "', 'K" + run
					+ "', 'kid', 0, 'p" + run + "')");
		}
		String f = function("f" + run), b = building("b" + run, f, "K" + run);
		// Tree node ids read id@Type, and the top level shows root organisations expanded.
		assertTrue(get("/ems/BuildingTree").contains("{\"expand\":true,\"id\":\"p" + run + "@Organization\""));
		assertTrue(get("/ems/BuildingTree?id=p" + run + "@Organization").contains("\"id\":\"k" + run + "@Organization\""));
		// Under an organisation, a function node id also carries the organisation code; opening it
		// must list the matching building as a leaf.
		String node = f + "@BuildingFunction@K" + run;
		assertTrue(get("/ems/BuildingTree?id=k" + run + "@Organization").contains("\"id\":\"" + node + "\""));
		assertEquals("{\"data\":[{\"expand\":false,\"id\":\"" + b + "\",\"leaf\":true,\"sort\":0,\"text\":\"b" + run
				+ "\",\"type\":\"Building\"}],\"success\":true}", get("/ems/BuildingTree?id=" + node));
	}

	@Test
	public void energyCollectsAreSavedListedAndRemoved() throws Exception {
		String b = building("b" + run, function("f" + run), "c" + run);
		// An unknown building id must give success false with a message in data.
		assertEquals("{\"data\":\"找不到建筑信息\",\"success\":false}", get("/ems/EnergyCollect?buildingId=x" + run));
		assertTrue(get("/ems/EnergyCollect?buildingId=" + b).contains("\"name\":\"b" + run + "\""));
		// Dates are sent as MM/dd/yyyy.
		for (String day : new String[] { "03/01/2026", "03/02/2026", "03/03/2026" }) {
			assertTrue(get("/ems/EnergyCollect!save?buildingId=" + b + "&collectDate=" + day).contains("\"success\":true"));
		}
		String list = get("/ems/EnergyCollect!list?buildingId=" + b + "&startDate=03/01/2026&endDate=03/02/2026");
		// Each saved collect is expected at 23:59:59 of its day. A range ending 03/02 reaches up
		// to 3 March 00:00, so only the collects of 1 and 2 March match.
		Matcher ids = Pattern.compile("\"collectDate\":\"2026-03-0[12]T23:59:59\",\"id\":\"([^\"]+)\"").matcher(list);
		// Results must come in date order and leave out 3 March.
		assertTrue(ids.find() && list.indexOf("03-01") < list.indexOf("03-02") && !list.contains("03-03"));
		String x = ids.group(1);
		assertTrue(ids.find());
		assertTrue(get("/ems/EnergyCollect?id=" + x).contains("\"id\":\"" + x + "\""));
		// Remove takes several ids joined by commas.
		assertTrue(get("/ems/EnergyCollect!remove?id=" + x + "," + ids.group(1)).contains("删除成功"));
		assertFalse(get("/ems/EnergyCollect!list?buildingId=" + b + "&startDate=03/01/2026&endDate=03/02/2026").contains("collectDate"));
	}

	@Test
	public void yearReportListsTheCollectsOfOneYear() throws Exception {
		String b = building("b" + run, function("f" + run), "c" + run);
		assertTrue(get("/ems/YearReport?buildingId=" + b).contains("\"name\":\"b" + run + "\""));
		for (String day : new String[] { "03/31/2025", "04/01/2025", "03/31/2026", "04/01/2026" }) {
			get("/ems/EnergyCollect!save?buildingId=" + b + "&collectDate=" + day);
		}
		// The report should cover one year from startDate: 2025-04-01 through 2026-03-31, leaving
		// out the days on either side.
		String list = get("/ems/YearReport!list?buildingId=" + b + "&startDate=04/01/2025");
		assertTrue(list.contains("2025-04-01T") && list.contains("2026-03-31T"));
		assertFalse(list.contains("2025-03-31T") || list.contains("2026-04-01T"));
	}
}
