package com.fenmetor.livia.view.service

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenmetor.livia.view.repositories.TreatmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TreatmentVideoCompressorWorker(context: Context, workerParams: WorkerParameters):
Worker(context, workerParams) {
override fun doWork(): Result {
	val categoryId = inputData.getInt("categoryId",0)
	val filePath = inputData.getString("filePath")
	val des = inputData.getString("des")
	Log.d("ramwa","starting handletr")
	// filePath and des must be in inputData. If either is missing, the !! throws inside the
	// coroutine, after doWork has already returned success.
	GlobalScope.launch(Dispatchers.Main) {
		TreatmentRepository.startVideoUpload(categoryId, filePath!!, des!!)
	}
	Log.d("ramwa","workcompleted")
	return Result.success()
}
}
