package com.fenmetor.livia.view.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenmetor.livia.storage.QuestionsJson
import com.fenmetor.livia.view.repositories.AnswerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnswerVideoCompressorWorker(context: Context, workerParams: WorkerParameters):
        Worker(context, workerParams) {
    override fun doWork(): Result {
        val mDataQuestions = inputData.getString("mDataQuestions")
        val mOutPutFilePath = inputData.getString("filePath")
        val question = QuestionsJson.fromJson(mDataQuestions!!)
        // The upload runs in a coroutine outside this worker, so success is returned as soon as it
        // is launched, and the upload's outcome never changes this Result.
        GlobalScope.launch(Dispatchers.Main) {
            AnswerRepository.requestVideoUpload(question, mOutPutFilePath)
        }
        return Result.success()
    }
}
