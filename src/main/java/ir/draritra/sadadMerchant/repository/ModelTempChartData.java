/*
 * Pairs a cached chart response with the time it was saved, so readers can tell whether it is
 * still fresh.
 */
package ir.draritra.sadadMerchant.repository;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataWrapper;

public class ModelTempChartData {

	ResponseChartDataWrapper data;
	/**
	 * Milliseconds from System.currentTimeMillis, taken when RepositoryChartData saved the entry.
	 */
	long save_timestamp;

	public ModelTempChartData(ResponseChartDataWrapper data, long save_timestamp){
		this.data = data;
		this.save_timestamp = save_timestamp;
	}

	public ResponseChartDataWrapper getData() {
		return data;
	}

	public long getSave_timestamp() {
		return save_timestamp;
	}

	public void setData(ResponseChartDataWrapper data) {
		this.data = data;
	}

	public void setSave_timestamp(long save_timestamp) {
		this.save_timestamp = save_timestamp;
	}
}
