// Replacement for the cn.gotom framework's JSON answer: {"success":...,"data":...}.
package cn.gotom.vo;

public class JsonResponse {
	private boolean success = true;
	private Object data;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
